/*
 * Prepares the single "<default>" persistence unit at startup and hands what Hibernate ORM needs
 * to HibernateOrmRecorder.initMetadata, storing its result in the startup context under
 * "proxykey109". deploy names the step and gives deploy_0 a fresh 63-slot array. Each intermediate
 * object is parked in a slot, and many slots only hold the previous slot's object again under a
 * narrower cast. deploy_0 first initializes the feature and enlists three entity names. It then
 * builds a definition holding the properties and class list and converts it through a
 * substitution, a scanner with three model class descriptors and no packages, and a map of eight
 * pre-generated proxy details. Those results meet only in the final initMetadata call, so each
 * must be fully populated before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition$Serialized;
import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition$Substitution;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner$ClassDescriptorImpl;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder;
import io.quarkus.runtime.ObjectSubstitution;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build1373687952 implements StartupTask {
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
		// The array length is one more than the highest slot used, 62; using a higher slot needs a
		// larger array, or deploy_0 throws ArrayIndexOutOfBoundsException.
		deploy_0(startupContext, new Object[63]);
	}

	public void deploy_0(StartupContext c, Object[] r) {

		// Slot 0 and the local variable refer to the same recorder, so the feature init, enlisting
		// and initMetadata calls all go to one instance.
		final HibernateOrmRecorder recorder = (HibernateOrmRecorder) (r[0] = new HibernateOrmRecorder());

		final boolean enableJpa = true;
		// The flag is a fixed true, so every run passes the same value; this call comes first,
		// ahead of enlisting and metadata initialization.
		recorder.callHibernateFeatureInit(enableJpa);

		/* Enlist the persistence unit */

		r[1] = new TreeSet();
		((Collection) r[1]).add("org.kie.processmigration.model.Migration");
		((Collection) r[1]).add("org.kie.processmigration.model.MigrationReport");
		((Collection) r[1]).add("org.kie.processmigration.model.Plan");

		// The TreeSet keeps the three names sorted, so enlistPersistenceUnit sees Migration,
		// MigrationReport, Plan in that order; slot 2 is the same set as slot 1, not a copy.
		r[2] = (Set) r[1];
		recorder.enlistPersistenceUnit((Set) r[2]);

		// The one-slot list is created here but gets its only element after deserialization; until
		// then it is empty.
		r[11] = new ArrayList(1);

		// The serialized definition is allocated now, but its setters run only once the properties
		// (slot 3) and managed-class list (slot 6) exist, because setPuProperties and
		// setPuManagedClassNames take those objects.
		r[8] = new QuarkusPersistenceUnitDefinition$Serialized();

		// Properties is a Map, so put accepts non-String values: the cache mode and mismatch
		// strategy go in as enum constants and the three cache flags as autoboxed Boolean true,
		// while numbers such as the batch fetch size of 16 stay strings.
		r[3] = new Properties();
		((Map) r[3]).put("hibernate.order_by.default_null_ordering", "none");
		((Map) r[3]).put("javax.persistence.sharedCache.mode", SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
		((Map) r[3]).put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
		((Map) r[3]).put("hibernate.cache.use_query_cache", true);
		((Map) r[3]).put("hibernate.hbm2ddl.charset_name", "UTF-8");
		((Map) r[3]).put("hibernate.query.plan_cache_max_size", "2048");
		((Map) r[3]).put("hibernate.id.sequence.increment_size_mismatch_strategy",
				SequenceMismatchStrategy.valueOf("NONE"));
		((Map) r[3]).put("hibernate.cache.use_reference_entries", true);
		((Map) r[3]).put("hibernate.cache.use_second_level_cache", true);
		((Map) r[3]).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
		((Map) r[3]).put("hibernate.hbm2ddl.import_files", "");
		((Map) r[3]).put("hibernate.default_batch_fetch_size", "16");
		((Map) r[3]).put("hibernate.batch_fetch_style", "PADDED");

		r[4] = (java.util.Properties) r[3];

		// Optional.ofNullable on a literal is never empty; the data source name is the same text
		// as the unit name set below.
		r[5] = java.util.Optional.ofNullable("<default>");

		// The capacity of 8 equals the eight entries, and the list keeps insertion order; unlike
		// the three-name enlisted set it also names Execution, ProcessRef, MigrationDefinition and
		// the two Panache base classes.
		r[6] = new ArrayList(8);
		((Collection) r[6]).add("org.kie.processmigration.model.Plan");
		((Collection) r[6]).add("org.kie.processmigration.model.Execution");
		((Collection) r[6]).add("org.kie.processmigration.model.ProcessRef");
		((Collection) r[6]).add("org.kie.processmigration.model.MigrationReport");
		((Collection) r[6]).add("org.kie.processmigration.model.Migration");
		((Collection) r[6]).add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
		((Collection) r[6]).add("org.kie.processmigration.model.MigrationDefinition");
		((Collection) r[6]).add("io.quarkus.hibernate.orm.panache.PanacheEntity");

		// The unit is JTA-typed, single-tenant, non-reactive, without quoted identifiers and not
		// from persistence.xml; its integration descriptors and XML mappings are
		// Collections.emptyList, which cannot be added to.
		r[7] = (java.util.List) r[6];
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setPuName("<default>");
		((QuarkusPersistenceUnitDefinition$Serialized) r[8])
				.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setPuProperties((java.util.Properties) r[4]);
		((QuarkusPersistenceUnitDefinition$Serialized) r[8])
				.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setReactive(false);
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setPuUseQuotedIdentifiers(false);
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setFromPersistenceXml(false);
		((QuarkusPersistenceUnitDefinition$Serialized) r[8])
				.setIntegrationStaticDescriptors(java.util.Collections.emptyList());
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setDataSource((java.util.Optional) r[5]);
		((QuarkusPersistenceUnitDefinition$Serialized) r[8]).setPuManagedClassNames((java.util.List) r[7]);
		((QuarkusPersistenceUnitDefinition$Serialized) r[8])
				.setXmlMappingBindings(java.util.Collections.emptyList());

		/* Deserialize the persistence unit definition */

		r[9] = (io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition$Serialized) (r[8]);
		// deserialize turns the populated serialized form (slot 9 is the same object as slot 8)
		// into the definition kept in slot 10; running it before the setters above would convert
		// an unpopulated object.
		r[10] = ((ObjectSubstitution) new QuarkusPersistenceUnitDefinition$Substitution()).deserialize(r[9]);

		((Collection) r[11]).add(r[10]);
		// Slot 12 is the one-element definition list passed as initMetadata's first argument.
		r[12] = (List) r[11];

		/* Scanner descriptor */

		r[23] = new QuarkusScanner();
		// A HashSet holds the descriptors, so their iteration order is not fixed; the three added
		// below carry the same names as the enlisted set.
		r[19] = new HashSet();

		// Each descriptor is categorized MODEL and named by its entity class before it is added to
		// the set.
		r[13] = new QuarkusScanner$ClassDescriptorImpl();
		((QuarkusScanner$ClassDescriptorImpl) r[13])
				.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
		((QuarkusScanner$ClassDescriptorImpl) r[13]).setName("org.kie.processmigration.model.MigrationReport");
		r[14] = (QuarkusScanner$ClassDescriptorImpl) (r[13]);

		r[15] = new QuarkusScanner$ClassDescriptorImpl();
		((QuarkusScanner$ClassDescriptorImpl) r[15])
				.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
		((QuarkusScanner$ClassDescriptorImpl) r[15]).setName("org.kie.processmigration.model.Plan");
		r[16] = (QuarkusScanner$ClassDescriptorImpl) (r[15]);

		r[17] = new QuarkusScanner$ClassDescriptorImpl();
		((QuarkusScanner$ClassDescriptorImpl) r[17])
				.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
		((QuarkusScanner$ClassDescriptorImpl) r[17]).setName("org.kie.processmigration.model.Migration");
		r[18] = (QuarkusScanner$ClassDescriptorImpl) (r[17]);
		((Collection) r[19]).add(r[14]);
		((Collection) r[19]).add(r[16]);
		((Collection) r[19]).add(r[18]);
		r[20] = (Set) r[19];

		// The package descriptor set stays empty; the scanner receives it alongside the class
		// descriptors.
		r[21] = new HashSet();
		r[22] = (Set) r[21];

		// Both setters run before slot 24 is passed to initMetadata as a Hibernate Scanner.
		r[24] = (QuarkusScanner) (r[23]);
		((QuarkusScanner) r[24]).setClassDescriptors((Set) r[20]);
		((QuarkusScanner) r[24]).setPackageDescriptors((Set) r[22]);

		// Nothing is ever added to this LinkedHashSet, so initMetadata's third argument is an
		// empty collection.
		r[25] = new LinkedHashSet();
		r[26] = (Set) r[25];
		// The proxy container gets its map only at setProxies, after all eight holders are built
		// and registered.
		r[61] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) new PreGeneratedProxies();
		r[59] = new HashMap();
		// Each holder pairs one proxy class name with its own single-entry TreeSet of proxy
		// interfaces; the pattern repeats for all eight managed classes, each with a fresh set
		// rather than a shared one.
		r[29] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[27] = new TreeSet();
		((Collection) r[27]).add("org.hibernate.proxy.HibernateProxy");
		r[28] = (Set) r[27];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[29]).setProxyInterfaces((Set) r[28]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[29])
				.setClassName("org.kie.processmigration.model.Plan$HibernateProxy$2KfaHWYk");
		r[30] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[29]);

		r[33] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[31] = new TreeSet();
		((Collection) r[31]).add("org.hibernate.proxy.HibernateProxy");
		r[32] = (Set) r[31];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[33]).setProxyInterfaces((Set) r[32]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[33])
				.setClassName("org.kie.processmigration.model.Execution$HibernateProxy$VU3U47xP");
		r[34] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[33]);

		r[37] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[35] = new TreeSet();
		((Collection) r[35]).add("org.hibernate.proxy.HibernateProxy");
		r[36] = (Set) r[35];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[37]).setProxyInterfaces((Set) r[36]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[37])
				.setClassName("org.kie.processmigration.model.ProcessRef$HibernateProxy$uSu2HwAK");
		r[38] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[37]);

		r[41] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[39] = new TreeSet();
		((Collection) r[39]).add("org.hibernate.proxy.HibernateProxy");
		r[40] = (Set) r[39];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[41]).setProxyInterfaces((Set) r[40]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[41])
				.setClassName("org.kie.processmigration.model.MigrationReport$HibernateProxy$lESQEB1f");
		r[42] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[41]);

		r[45] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[43] = new TreeSet();
		((Collection) r[43]).add("org.hibernate.proxy.HibernateProxy");
		r[44] = (Set) r[43];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[45]).setProxyInterfaces((Set) r[44]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[45])
				.setClassName("org.kie.processmigration.model.Migration$HibernateProxy$GqMxiEo4");
		r[46] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[45]);

		r[49] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[47] = new TreeSet();
		((Collection) r[47]).add("org.hibernate.proxy.HibernateProxy");
		r[48] = (Set) r[47];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[49]).setProxyInterfaces((Set) r[48]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[49])
				.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$Zi6Ghuuf");
		r[50] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[49]);

		r[53] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[51] = new TreeSet();
		((Collection) r[51]).add("org.hibernate.proxy.HibernateProxy");
		r[52] = (Set) r[51];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[53]).setProxyInterfaces((Set) r[52]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[53])
				.setClassName("org.kie.processmigration.model.MigrationDefinition$HibernateProxy$YViAPqtQ");
		r[54] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[53]);

		r[57] = new PreGeneratedProxies$ProxyClassDetailsHolder();

		r[55] = new TreeSet();
		((Collection) r[55]).add("org.hibernate.proxy.HibernateProxy");
		r[56] = (Set) r[55];
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[57]).setProxyInterfaces((Set) r[56]);
		((PreGeneratedProxies$ProxyClassDetailsHolder) r[57])
				.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$qGIWS5bk");
		r[58] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[57]);

		((Map) r[59]).put("org.kie.processmigration.model.Plan",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[30]));
		((Map) r[59]).put("org.kie.processmigration.model.Execution",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[34]));
		((Map) r[59]).put("org.kie.processmigration.model.ProcessRef",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[38]));
		((Map) r[59]).put("org.kie.processmigration.model.MigrationReport",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[42]));
		((Map) r[59]).put("org.kie.processmigration.model.Migration",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[46]));
		((Map) r[59]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[50]));
		((Map) r[59]).put("org.kie.processmigration.model.MigrationDefinition",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[54]));
		((Map) r[59]).put("io.quarkus.hibernate.orm.panache.PanacheEntity",
				(io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies$ProxyClassDetailsHolder) (r[58]));
		// The map's keys are the same eight class names as the managed-class list, each pointing
		// to the holder built for it; a class missing here would have no pre-generated proxy
		// entry.
		r[60] = (java.util.Map) (r[59]);
		((PreGeneratedProxies) r[61]).setProxies((Map) r[60]);
		r[62] = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) (r[61]);

		// initMetadata takes the definitions, scanner, empty collection and proxies in that order;
		// its return value is stored under "proxykey109" so later startup tasks can read it from
		// the context.
		c.putValue("proxykey109", recorder.initMetadata((List) r[12], (
				Scanner) r[24], (
						Collection) r[26], (
								io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) r[62]));
	}
}
