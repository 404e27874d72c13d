/*
 * Builds a JPAConfigSupport that records the one persistence unit name "<default>" and maps each
 * of eight entity class names to a set holding that name. It then stores what
 * HibernateOrmRecorder.jpaConfigSupportSupplier returns for it under "proxykey90". Both fields are
 * assigned directly before the recorder call.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class HibernateOrmProcessor$build627231927 implements StartupTask {
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
		// The array length of 23 is one more than the highest slot used, 22.
		deploy_0(startupContext, new Object[23]);
	}

	public void deploy_0(StartupContext c, Object[] r) {

		/* Persistence unit mapping */
		r[21] = new JPAConfigSupport();

		r[1] = new HashSet();
		((Collection) r[1]).add("<default>");
		((JPAConfigSupport) r[21]).persistenceUnitNames = (Set) (r[2] = (Set) r[1]);

		// The mapping is filled only after all eight name sets exist; its keys are entity class
		// names and its values the units each class belongs to.
		r[19] = new HashMap();

		// Each entity gets its own one-element HashSet instead of sharing one, so changing one
		// entry's set leaves the others unchanged.
		r[3] = new HashSet();
		((Collection) r[3]).add("<default>");
		r[4] = (Set) (r[3]);

		r[5] = new HashSet();
		((Collection) r[5]).add("<default>");
		r[6] = (Set) (r[5]);

		r[7] = new HashSet();
		((Collection) r[7]).add("<default>");
		r[8] = (Set) (r[7]);

		r[9] = new HashSet();
		((Collection) r[9]).add("<default>");
		r[10] = (Set) (r[9]);

		r[11] = new HashSet();
		((Collection) r[11]).add("<default>");
		r[12] = (Set) (r[11]);

		r[13] = new HashSet();
		((Collection) r[13]).add("<default>");
		r[14] = (Set) (r[13]);

		r[15] = new HashSet();
		((Collection) r[15]).add("<default>");
		r[16] = (Set) (r[15]);

		r[17] = new HashSet();
		((Collection) r[17]).add("<default>");
		r[18] = (Set) (r[17]);

		((Map) r[19]).put("org.kie.processmigration.model.Plan", (Set) (r[4]));
		((Map) r[19]).put("org.kie.processmigration.model.Execution", (Set) (r[6]));
		((Map) r[19]).put("org.kie.processmigration.model.ProcessRef", (Set) (r[8]));
		((Map) r[19]).put("org.kie.processmigration.model.MigrationReport", (Set) (r[10]));
		((Map) r[19]).put("org.kie.processmigration.model.Migration", (Set) (r[12]));
		((Map) r[19]).put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", (Set) (r[14]));
		((Map) r[19]).put("org.kie.processmigration.model.MigrationDefinition", (Set) (r[16]));
		((Map) r[19]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", (Set) (r[18]));
		((JPAConfigSupport) r[21]).entityPersistenceUnitMapping = (Map) (r[20] = (Map) r[19]);
		r[22] = (io.quarkus.hibernate.orm.runtime.JPAConfigSupport) (r[21]);

		/* Store the supplier in the startup context */
		r[0] = new HibernateOrmRecorder();
		// The recorder is created only once the config is complete, and the context holds the
		// returned object rather than the JPAConfigSupport itself.
		c.putValue("proxykey90", ((HibernateOrmRecorder) r[0]).jpaConfigSupportSupplier(
				(io.quarkus.hibernate.orm.runtime.JPAConfigSupport) (r[22])));

	}
}
