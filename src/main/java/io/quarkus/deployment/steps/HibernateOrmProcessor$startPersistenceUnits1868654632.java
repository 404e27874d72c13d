/*
 * Calls startAllPersistenceUnits on a new HibernateOrmRecorder with the BeanContainer held in the
 * startup context under "proxykey113", so whichever task stores that value must run before this
 * one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements StartupTask {
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
		deploy_0(startupContext, new Object[1]);
	}

	public void deploy_0(StartupContext c, Object[] r) {
		r[0] = new HibernateOrmRecorder();
		((HibernateOrmRecorder) r[0])
				.startAllPersistenceUnits((io.quarkus.arc.runtime.BeanContainer) c.getValue("proxykey113"));
	}
}
