package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters$SimpleFilter;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter_617594651 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder0 = (VertxHttpRecorder) slots[0];
        context.putValue("proxykey133", recorder0.createGracefulShutdownHandler());
        Object obj1 = context.getValue("proxykey121");
        Object obj2 = context.getValue("proxykey122");
        recorder0.mountFrameworkRouter((RuntimeValue) obj1, (RuntimeValue) obj2, "/q/");
        slots[7] = new ArrayList(3);
        slots[1] = new Filters$SimpleFilter();
        Filters$SimpleFilter instance0 = (Filters$SimpleFilter) slots[1];
        Object handler = context.getValue("proxykey27");
        instance0.setHandler((Handler) handler);
        Integer value = java.lang.Integer.valueOf(300);
        instance0.setPriority((Integer) value);
        slots[2] = instance0;
        slots[3] = new Filters$SimpleFilter();
        Filters$SimpleFilter instance1 = (Filters$SimpleFilter) slots[3];
        Object handler0 = context.getValue("proxykey41");
        instance1.setHandler((Handler) handler0);
        Integer value0 = java.lang.Integer.valueOf(200);
        instance1.setPriority((Integer) value0);
        slots[4] = instance1;
        slots[5] = new Filters$SimpleFilter();
        Filters$SimpleFilter instance2 = (Filters$SimpleFilter) slots[5];
        Object handler1 = context.getValue("proxykey64");
        instance2.setHandler((Handler) handler1);
        Integer value1 = java.lang.Integer.valueOf(100);
        instance2.setPriority((Integer) value1);
        slots[6] = instance2;
        Collection collection0 = (Collection) slots[7];
        Object obj = slots[2];
        collection0.add((Object) obj);
        Object obj0 = slots[4];
        collection0.add((Object) obj0);
        Object obj4 = slots[6];
        collection0.add((Object) obj4);
        slots[8] = collection0;
        slots[9] = Config.LiveReloadConfig_2;
        slots[10] = Optional.empty();
        slots[11] = Config.HttpConfiguration_2;
        slots[12] = Config.ShutdownConfig;
        Object obj7 = context.getValue("proxykey113");
        Object obj8 = context.getValue("proxykey128");
        Object obj9 = slots[8];
        Object obj10 = context.getValue("proxykey62");
        Object obj11 = slots[9];
        Object obj12 = slots[10];
        Object obj13 = context.getValue("proxykey121");
        LaunchMode value2 = LaunchMode.valueOf("NORMAL");
        Boolean value3 = java.lang.Boolean.valueOf(false);
        Object obj17 = slots[11];
        Object obj18 = context.getValue("proxykey133");
        Object obj19 = slots[12];
        Object obj20 = context.getValue("proxykey58");
        recorder0.finalizeRouter((BeanContainer) obj7, (Consumer) obj8, (List) obj9, (Supplier) obj10, (LiveReloadConfig) obj11, (Optional) obj12, (RuntimeValue) obj13, "/", value2, (Boolean) value3, null, (HttpConfiguration) obj17, (GracefulShutdownFilter) obj18, (ShutdownConfig) obj19, (Executor) obj20);
    }

}
