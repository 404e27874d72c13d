/*
 * Starts the HTTP server with a single startServer call. It passes the Supplier under proxykey62
 * and the ShutdownContext stored under its class name. It also passes the build-time and runtime
 * HTTP config, NORMAL launch mode, fixed boolean flags, the Supplier under proxykey39 and a new
 * empty list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[1] = Config.HttpBuildTimeConfig;
        slots[2] = Config.HttpConfiguration_2;
        // The empty list is placed in two slots but is a single object, and it reaches startServer
        // as the List argument.
        slots[3] = new ArrayList();
        slots[4] = slots[3];
        slots[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        recorder.startServer((Supplier) context.getValue("proxykey62"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) slots[1], (HttpConfiguration) slots[2], LaunchMode.valueOf("NORMAL"), false, true, (Supplier) context.getValue("proxykey39"), (List) slots[4], false);
    }

}
