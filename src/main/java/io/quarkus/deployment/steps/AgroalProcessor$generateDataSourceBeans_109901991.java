/*
 * Startup step that builds a supplier for the data source named "<default>" from the runtime data
 * source config and stores it in the startup context under "proxykey45".
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans_109901991 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
		Object[] resultSlots = new Object[2];
		deploy_0(context, resultSlots);
	}

	public void deploy_0(StartupContext context, Object[] resultSlots) {
		// Slot 1 holds the config and slot 0 the recorder, which matches the two-slot array sized
		// in deploy.
		resultSlots[1] = Config.DataSourcesRuntimeConfig;
		resultSlots[0] = new AgroalRecorder();
		{
			DataSourcesRuntimeConfig config = (DataSourcesRuntimeConfig) resultSlots[1];
			context.putValue("proxykey45",
					((AgroalRecorder) resultSlots[0]).agroalDataSourceSupplier("<default>", config));
		}
	}

}
