/*
 * Performs static RESTEasy initialisation. It builds a list of resource class names, passes it
 * with the literal "/rest" to the recorder's staticInit, and stores the result in the startup
 * context by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ResteasyStandaloneBuildStep$staticInit_1541513409 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Resource classes are named by fully qualified strings, not Class objects; the list holds
        // exactly the two names added below, in that order.
        methodParams[1] = new ArrayList<String>();
        ((List) methodParams[1]).add("org.kie.processmigration.rest.MigrationResource");
        ((List) methodParams[1]).add("org.kie.processmigration.rest.PlanResource");
        methodParams[0] = new ResteasyStandaloneRecorder();
        context.putValue("proxykey66", ((ResteasyStandaloneRecorder) methodParams[0]).staticInit(((List) methodParams[1]), "/rest"));
    }
}
