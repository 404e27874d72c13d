// Stand-in for quarkus-hibernate-orm's QuarkusProxyFactory: makes lazy references from the pre-generated proxy classes.
package io.quarkus.hibernate.orm.runtime.proxies;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.internal.util.ReflectHelper;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyFactory;
import org.hibernate.proxy.pojo.bytebuddy.ByteBuddyInterceptor;
import org.hibernate.type.CompositeType;

public class QuarkusProxyFactory implements ProxyFactory {

    private final PreGeneratedProxies proxies;
    private String entityName;
    private Class<?> persistentClass;
    private Class<?>[] interfaces;
    private Method getIdentifierMethod;
    private Method setIdentifierMethod;
    private CompositeType componentIdType;
    private Class<?> proxyClass;

    public QuarkusProxyFactory(PreGeneratedProxies proxies) {
        this.proxies = proxies;
    }

    @Override
    public void postInstantiate(String entityName, Class persistentClass, Set<Class> interfaces,
            Method getIdentifierMethod, Method setIdentifierMethod, CompositeType componentIdType) {
        this.entityName = entityName;
        this.persistentClass = persistentClass;
        this.interfaces = interfaces.toArray(new Class<?>[0]);
        this.getIdentifierMethod = getIdentifierMethod;
        this.setIdentifierMethod = setIdentifierMethod;
        this.componentIdType = componentIdType;
        PreGeneratedProxies$ProxyClassDetailsHolder holder = proxies.getProxies().get(persistentClass.getName());
        if (holder == null) {
            throw new HibernateException("No pre-generated proxy for " + entityName);
        }
        try {
            proxyClass = Class.forName(holder.getClassName(), true, persistentClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new HibernateException("The pre-generated proxy of " + entityName + " is missing", e);
        }
    }

    @Override
    public HibernateProxy getProxy(Serializable id, SharedSessionContractImplementor session) {
        try {
            HibernateProxy proxy = (HibernateProxy) proxyClass.getConstructor().newInstance();
            ((ProxyConfiguration) proxy).$$_hibernate_set_interceptor(new ByteBuddyInterceptor(entityName,
                    persistentClass, interfaces, id, getIdentifierMethod, setIdentifierMethod, componentIdType,
                    session, ReflectHelper.overridesEquals(persistentClass)));
            return proxy;
        } catch (ReflectiveOperationException e) {
            throw new HibernateException("Unable to create the proxy of " + entityName, e);
        }
    }
}
