/*
 * Startup step that asks a new AgroalRecorder which data sources are excluded from health checks,
 * based on the build-time data source config, and stores the answer in the startup context under
 * "proxykey33" for later steps to look up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$addHealthCheck147673060 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		// The step name is set before any work, so the context names this step while deploy_0
		// runs.
		context.setCurrentBuildStepName("AgroalProcessor.addHealthCheck");
		Object[] resultSlots = new Object[2];
		deploy_0(context, resultSlots);
	}

	public void deploy_0(StartupContext context, Object[] resultSlots) {
		resultSlots[1] = Config.DataSourcesBuildTimeConfig;
		resultSlots[0] = new AgroalRecorder();
		{
			DataSourcesBuildTimeConfig config = (DataSourcesBuildTimeConfig) resultSlots[1];
			context.putValue("proxykey33",
					((AgroalRecorder) resultSlots[0]).dataSourcesExcludedFromHealthChecks(config));
		}
	}

}
