/*
 * Startup step that passes the fixed banner text and the runtime banner config to BannerRecorder,
 * then stores the returned banner supplier in the startup context under "proxykey52".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner_1279842229 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("BannerProcessor.recordBanner");
		Object[] resultSlots = new Object[2];
		deploy_0(context, resultSlots);
	}

	public void deploy_0(StartupContext context, Object[] resultSlots) {
		resultSlots[1] = Config.BannerRuntimeConfig;
		resultSlots[0] = new BannerRecorder();
		{
			BannerRuntimeConfig bannerConfig = (BannerRuntimeConfig) resultSlots[1];
			// The banner text is passed verbatim. Each line ends in \n, and each backslash is
			// doubled in the Java literal, so edits must keep that escaping.
			context.putValue("proxykey52",
					((BannerRecorder) resultSlots[0]).provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n",
							bannerConfig));
		}
	}

}
