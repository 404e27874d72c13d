// Stand-in for quarkus-hibernate-orm's HibernateOrmRecorder: builds each persistence unit's SessionFactory on its
// Agroal datasource, with the pre-generated proxies, and hands out the SessionFactory and the thread's Session.
package io.quarkus.hibernate.orm.runtime;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.QuarkusProxyFactory;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.internal.bytebuddy.BytecodeProviderImpl;
import org.hibernate.bytecode.spi.BasicProxyFactory;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.cache.internal.NoCachingRegionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.integrator.spi.Integrator;
import org.hibernate.proxy.ProxyFactory;
import org.jboss.logging.Logger;

public class HibernateOrmRecorder {

    private static final Logger LOG = Logger.getLogger(HibernateOrmRecorder.class);
    private static final Map<String, SessionFactory> SESSION_FACTORIES = new ConcurrentHashMap<>();
    private static List<QuarkusPersistenceUnitDefinition> units;
    private static Scanner scanner;
    private static PreGeneratedProxies proxies;

    public void callHibernateFeatureInit(boolean enableJpa) {
    }

    public void enlistPersistenceUnit(Set<String> entityClassNames) {
        LOG.debugf("List of entities found by the build: %s", entityClassNames);
    }

    /**
     * additionalIntegrators are ignored here, whereas Quarkus registers them with each persistence
     * unit.
     */
    public BeanContainerListener initMetadata(List<QuarkusPersistenceUnitDefinition> parsedUnits, Scanner unitScanner,
            Collection<Class<? extends Integrator>> additionalIntegrators, PreGeneratedProxies preGeneratedProxies) {
        return container -> {
            units = parsedUnits;
            scanner = unitScanner;
            proxies = preGeneratedProxies;
        };
    }

    public Supplier<JPAConfigSupport> jpaConfigSupportSupplier(JPAConfigSupport support) {
        return () -> support;
    }

    public Supplier<SessionFactory> sessionFactorySupplier(String persistenceUnitName) {
        return () -> SESSION_FACTORIES.get(persistenceUnitName);
    }

    public Supplier<Session> sessionSupplier(String persistenceUnitName) {
        // The Session here is Hibernate's thread-bound current session, whereas Quarkus supplies a
        // session tied to the active transaction.
        return () -> SESSION_FACTORIES.get(persistenceUnitName).getCurrentSession();
    }

    public void startAllPersistenceUnits(BeanContainer beanContainer) {
        ProxyFactoryFactory defaults = new BytecodeProviderImpl().getProxyFactoryFactory();
        ProxyFactoryFactory proxyFactoryFactory = new ProxyFactoryFactory() {
            @Override
            public ProxyFactory buildProxyFactory(SessionFactoryImplementor sessionFactory) {
                return new QuarkusProxyFactory(proxies);
            }

            @Override
            public BasicProxyFactory buildBasicProxyFactory(Class superClass, Class[] interfaces) {
                return defaults.buildBasicProxyFactory(superClass, interfaces);
            }

            @Override
            public BasicProxyFactory buildBasicProxyFactory(Class superClassOrInterface) {
                return defaults.buildBasicProxyFactory(superClassOrInterface);
            }
        };
        for (QuarkusPersistenceUnitDefinition unit : units) {
            StandardServiceRegistryBuilder registry = new StandardServiceRegistryBuilder()
                    .applySettings(unit.getProperties())
                    .applySetting(AvailableSettings.DATASOURCE, beanContainer.instance(AgroalDataSource.class))
                    .applySetting(AvailableSettings.CURRENT_SESSION_CONTEXT_CLASS, "thread")
                    .applySetting("hibernate.temp.use_jdbc_metadata_defaults", false)
                    .applySetting(AvailableSettings.CACHE_REGION_FACTORY, NoCachingRegionFactory.class.getName())
                    .addService(ProxyFactoryFactory.class, proxyFactoryFactory);
            MetadataSources sources = new MetadataSources(registry.build());
            unit.getManagedClassNames().forEach(sources::addAnnotatedClassName);
            SESSION_FACTORIES.put(unit.getName(),
                    sources.getMetadataBuilder().applyScanner(scanner).build().buildSessionFactory());
        }
    }
}
