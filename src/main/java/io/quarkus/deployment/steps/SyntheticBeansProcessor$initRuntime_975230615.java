/*
 * Collects values that other startup steps stored in the context and hands them to the bean
 * container as runtime values for synthetic beans. Each map key names a bean, and its value is
 * read from the key its producing step used. For example, proxykey106 comes from the scheduler
 * step, proxykey70 from the context-propagation step, and proxykey62, proxykey67 and proxykey68
 * from the Vert.x build step. Those steps must run before this one so that their keys are filled
 * when this map is built.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Maps each synthetic bean identifier to the runtime value recorded for it
        methodParams[1] = new HashMap();
        ((Map)methodParams[1]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey68"));
        ((Map)methodParams[1]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey62"));
        ((Map)methodParams[1]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey70"));
        ((Map)methodParams[1]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey55"));
        ((Map)methodParams[1]).put("org_flywaydb_core_Flyway_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey80"));
        ((Map)methodParams[1]).put("io_quarkus_scheduler_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey106"));
        ((Map)methodParams[1]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map)methodParams[1]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey67"));
        ((Map)methodParams[1]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey45"));
        ((Map)methodParams[1]).put("io_quarkus_quartz_runtime_QuartzSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey76"));
        // Slot 2 refers to the same map as slot 1, and the map is complete before
        // initRuntimeSupplierBeans receives it.
        methodParams[2] = methodParams[1];
        methodParams[0] = new ArcRecorder();
        ((ArcRecorder) methodParams[0]).initRuntimeSupplierBeans(((Map)methodParams[2]));
    }
}
