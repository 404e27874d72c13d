/*
 * Startup task that creates two routers and registers routes on them. Both come from
 * initializeRouter using the Supplier under proxykey62. The first is stored under proxykey121 and
 * the second under proxykey122, where finalizeRouter's task reads them back. Six health paths are
 * added to the proxykey122 router, each with its own new handler and the BLOCKING handler type.
 * Two "/rest" routes are added to the proxykey121 router with order 10001, both using the one
 * handler stored under proxykey119 and the NORMAL type.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter_2005395277 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The 29 slots are written in pairs, a route and then its handler, from index 1 upward;
        // index 0 holds the recorder.
        deploy_0(context, new Object[29]);
    }

    public void deploy_0(StartupContext context, Object[] slots) {
        slots[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder0 = (VertxHttpRecorder) slots[0];
        Object obj = context.getValue("proxykey62");
        // Each initializeRouter call makes its own router from the same Supplier, so proxykey121
        // and proxykey122 hold separate objects.
        context.putValue("proxykey121", recorder0.initializeRouter((Supplier) obj));
        Object obj1 = context.getValue("proxykey62");
        context.putValue("proxykey122", recorder0.initializeRouter((Supplier) obj1));
        slots[1] = new BasicRoute();
        BasicRoute instance1 = (BasicRoute) slots[1];
        instance1.setPath("/health");
        slots[2] = instance1;
        slots[3] = new SmallRyeHealthHandler();
        SmallRyeHealthHandler instance2 = (SmallRyeHealthHandler) slots[3];
        slots[4] = instance2;
        Object obj5 = context.getValue("proxykey122");
        // Each addRoute call passes a BasicRoute cast to Function; it would throw
        // ClassCastException if BasicRoute did not implement Function.
        HandlerType value = HandlerType.valueOf("BLOCKING");
        // "/health" and the five paths below all go onto the proxykey122 router, not the one under
        // proxykey121.
        recorder0.addRoute((RuntimeValue) obj5, (Function) slots[2], (Handler) slots[4], value);
        slots[5] = new BasicRoute();
        BasicRoute instance3 = (BasicRoute) slots[5];
        instance3.setPath("/health/live");
        slots[6] = instance3;
        slots[7] = new SmallRyeLivenessHandler();
        SmallRyeLivenessHandler instance4 = (SmallRyeLivenessHandler) slots[7];
        slots[8] = instance4;
        Object obj6 = context.getValue("proxykey122");
        HandlerType value0 = HandlerType.valueOf("BLOCKING");
        recorder0.addRoute((RuntimeValue) obj6, (Function) slots[6], (Handler) slots[8], value0);
        slots[9] = new BasicRoute();
        BasicRoute instance5 = (BasicRoute) slots[9];
        instance5.setPath("/health/ready");
        slots[10] = instance5;
        slots[11] = new SmallRyeReadinessHandler();
        SmallRyeReadinessHandler instance6 = (SmallRyeReadinessHandler) slots[11];
        slots[12] = instance6;
        Object obj7 = context.getValue("proxykey122");
        HandlerType value1 = HandlerType.valueOf("BLOCKING");
        recorder0.addRoute((RuntimeValue) obj7, (Function) slots[10], (Handler) slots[12], value1);
        slots[13] = new BasicRoute();
        BasicRoute instance7 = (BasicRoute) slots[13];
        instance7.setPath("/health/group");
        slots[14] = instance7;
        slots[15] = new SmallRyeHealthGroupHandler();
        SmallRyeHealthGroupHandler instance8 = (SmallRyeHealthGroupHandler) slots[15];
        slots[16] = instance8;
        Object obj8 = context.getValue("proxykey122");
        HandlerType value2 = HandlerType.valueOf("BLOCKING");
        recorder0.addRoute((RuntimeValue) obj8, (Function) slots[14], (Handler) slots[16], value2);
        slots[17] = new BasicRoute();
        BasicRoute instance9 = (BasicRoute) slots[17];
        instance9.setPath("/health/well");
        slots[18] = instance9;
        slots[19] = new SmallRyeWellnessHandler();
        SmallRyeWellnessHandler instance10 = (SmallRyeWellnessHandler) slots[19];
        slots[20] = instance10;
        Object obj9 = context.getValue("proxykey122");
        HandlerType value3 = HandlerType.valueOf("BLOCKING");
        recorder0.addRoute((RuntimeValue) obj9, (Function) slots[18], (Handler) slots[20], value3);
        slots[21] = new BasicRoute();
        BasicRoute instance11 = (BasicRoute) slots[21];
        instance11.setPath("/health/started");
        slots[22] = instance11;
        slots[23] = new SmallRyeStartupHandler();
        SmallRyeStartupHandler instance12 = (SmallRyeStartupHandler) slots[23];
        slots[24] = instance12;
        Object obj10 = context.getValue("proxykey122");
        HandlerType value4 = HandlerType.valueOf("BLOCKING");
        recorder0.addRoute((RuntimeValue) obj10, (Function) slots[22], (Handler) slots[24], value4);
        slots[25] = new BasicRoute();
        BasicRoute instance13 = (BasicRoute) slots[25];
        instance13.setPath("/rest");
        // Both "/rest" routes share order 10001; no order is set on the health routes.
        Integer value5 = java.lang.Integer.valueOf(10001);
        instance13.setOrder((Integer) value5);
        slots[26] = instance13;
        Object obj11 = context.getValue("proxykey121");
        // The handler under proxykey119 must already be in the context; this task does not put it
        // there.
        Object obj12 = context.getValue("proxykey119");
        HandlerType value6 = HandlerType.valueOf("NORMAL");
        recorder0.addRoute((RuntimeValue) obj11, (Function) slots[26], (Handler) obj12, value6);
        slots[27] = new BasicRoute();
        BasicRoute instance14 = (BasicRoute) slots[27];
        instance14.setPath("/rest/*");
        Integer value7 = java.lang.Integer.valueOf(10001);
        instance14.setOrder((Integer) value7);
        slots[28] = instance14;
        Object obj13 = context.getValue("proxykey121");
        Object obj14 = context.getValue("proxykey119");
        HandlerType value8 = HandlerType.valueOf("NORMAL");
        recorder0.addRoute((RuntimeValue) obj13, (Function) slots[28], (Handler) obj14, value8);
    }

}
