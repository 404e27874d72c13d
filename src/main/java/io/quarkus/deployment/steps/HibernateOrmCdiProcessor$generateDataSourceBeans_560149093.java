/*
 * Stores two suppliers for the "<default>" name in the startup context: a session factory supplier
 * under "proxykey88" and a session supplier under "proxykey91".
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmCdiProcessor$generateDataSourceBeans_560149093 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        final Object[] results = new Object[1];
        deploy_0(startupContext, results);
    }


    public void deploy_0(StartupContext context, Object[] results) {
        results[0] = new HibernateOrmRecorder();
        context.putValue("proxykey88", ((HibernateOrmRecorder)results[0]).sessionFactorySupplier("<default>"));
        // Both suppliers come from the same recorder instance and the same name string.
        context.putValue("proxykey91", ((HibernateOrmRecorder)results[0]).sessionSupplier("<default>"));
    }
}
