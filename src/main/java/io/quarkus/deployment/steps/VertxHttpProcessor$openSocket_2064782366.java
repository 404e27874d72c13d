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
        slots[3] = new ArrayList();
        slots[4] = slots[3];
        slots[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder0 = (VertxHttpRecorder) slots[0];
        Object obj = context.getValue("proxykey62");
        Object obj1 = slots[1];
        Object obj2 = slots[2];
        LaunchMode value = LaunchMode.valueOf("NORMAL");
        Boolean value0 = java.lang.Boolean.valueOf(false);
        Boolean value1 = java.lang.Boolean.valueOf(true);
        Object obj4 = context.getValue("proxykey39");
        Boolean value2 = java.lang.Boolean.valueOf(false);
        recorder0.startServer((Supplier) obj, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) obj1, (HttpConfiguration) obj2, (LaunchMode) value, (Boolean) value0, (Boolean) value1, (Supplier) obj4, (List) slots[4], (Boolean) value2);
    }

}
