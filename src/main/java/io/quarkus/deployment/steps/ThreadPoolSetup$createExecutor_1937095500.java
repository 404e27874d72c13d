/*
 * Creates the main executor at startup from the thread-pool configuration, the shutdown context,
 * the NORMAL launch mode, a thread factory from proxykey47 and a context handler from proxykey34.
 * It stores the executor under proxykey58. The scheduler, context-propagation and Vert.x build
 * steps all read that key, so this step must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        methodParams[1] = Config.ThreadPoolConfig;
        methodParams[0] = new ExecutorRecorder();
        context.putValue("proxykey58", ((ExecutorRecorder) methodParams[0]).setupRunTime(((ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")), ((ThreadPoolConfig)methodParams[1]), LaunchMode.valueOf(
            "NORMAL"), ((ThreadFactory)context.getValue("proxykey47")), ((ContextHandler)context.getValue("proxykey34"))));
    }
}
