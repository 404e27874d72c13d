/*
 * Startup task that finishes HTTP routing once the routers exist. It creates the graceful shutdown
 * handler, publishes it under proxykey133, and passes the router under proxykey122 to
 * mountFrameworkRouter along with the one under proxykey121 and the "/q/" path. It then wraps
 * three context handlers as prioritized filters and hands them, with the Config objects, to
 * finalizeRouter. It depends on initializeRouter's task having already stored proxykey121 and
 * proxykey122 in the context.
 */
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
        // Indexes 0 through 12 are each written below, so the array needs exactly 13 entries; any
        // fewer throws ArrayIndexOutOfBoundsException.
        deploy_0(context, new Object[13]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder) slots[0];
        // finalizeRouter reads this back under proxykey133 as its GracefulShutdownFilter argument,
        // so this put has to come before that call.
        context.putValue("proxykey133", recorder.createGracefulShutdownHandler());
        RuntimeValue httpRouter = (RuntimeValue) context.getValue("proxykey121");
        RuntimeValue frameworkRouter = (RuntimeValue) context.getValue("proxykey122");
        // The recorder receives the router under proxykey121 first, then the one under
        // proxykey122, with the "/q/" path.
        recorder.mountFrameworkRouter(httpRouter, frameworkRouter, "/q/");
        // Capacity 3 fits the three filters added below; the same list object later sits in
        // slots[7] and slots[8].
        slots[7] = new ArrayList(3);
        slots[1] = new Filters$SimpleFilter();
        Filters$SimpleFilter corsFilter = (Filters$SimpleFilter) slots[1];
        corsFilter.setHandler((Handler) context.getValue("proxykey27"));
        // The filters get priorities 300, 200 and 100 and are added to the list in that same
        // order.
        corsFilter.setPriority(300);
        slots[2] = corsFilter;
        slots[3] = new Filters$SimpleFilter();
        Filters$SimpleFilter authenticationFilter = (Filters$SimpleFilter) slots[3];
        authenticationFilter.setHandler((Handler) context.getValue("proxykey41"));
        authenticationFilter.setPriority(200);
        slots[4] = authenticationFilter;
        slots[5] = new Filters$SimpleFilter();
        Filters$SimpleFilter permissionFilter = (Filters$SimpleFilter) slots[5];
        permissionFilter.setHandler((Handler) context.getValue("proxykey64"));
        permissionFilter.setPriority(100);
        slots[6] = permissionFilter;
        Collection filters = (Collection) slots[7];
        filters.add(slots[2]);
        filters.add(slots[4]);
        filters.add(slots[6]);
        slots[8] = filters;
        slots[9] = Config.LiveReloadConfig_2;
        slots[10] = Optional.empty();
        slots[11] = Config.HttpConfiguration_2;
        slots[12] = Config.ShutdownConfig;
        // Apart from values taken from the context, the arguments are fixed: an empty Optional,
        // the "/" path, NORMAL launch mode, false and null.
        recorder.finalizeRouter((BeanContainer) context.getValue("proxykey113"), (Consumer) context.getValue("proxykey128"), (List) slots[8], (Supplier) context.getValue("proxykey62"), (LiveReloadConfig) slots[9], (Optional) slots[10], httpRouter, "/", LaunchMode.valueOf("NORMAL"), false, null, (HttpConfiguration) slots[11], (GracefulShutdownFilter) context.getValue("proxykey133"), (ShutdownConfig) slots[12], (Executor) context.getValue("proxykey58"));
    }

}
