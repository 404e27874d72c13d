/*
 * Builds the HTTP security handlers at startup. One recorder takes the HTTP build-time
 * configuration and yields a basic-auth setup, an authentication-mechanism handler and a
 * permission-check handler, and each is stored in the shared startup context under its own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1476340522 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Two slots: index 0 receives the recorder and index 1 the configuration passed to
        // setupBasicAuth.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[1] = Config.HttpBuildTimeConfig;
        methodParams[0] = new HttpSecurityRecorder();
        context.putValue("proxykey55", ((HttpSecurityRecorder) methodParams[0]).setupBasicAuth(((HttpBuildTimeConfig) methodParams[1])));
        context.putValue("proxykey41", ((HttpSecurityRecorder) methodParams[0]).authenticationMechanismHandler(true));
        context.putValue("proxykey64", ((HttpSecurityRecorder) methodParams[0]).permissionCheckHandler());
    }
}
