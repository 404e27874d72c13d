/*
 * Builds the table of security checks for the four built-in security interceptors at startup. One
 * recorder first creates eight check objects, two each for roles-allowed, permit-all,
 * authenticated and deny-all, and stores each under its own key in the startup context. It then
 * gets a builder and registers each interceptor's constructor and intercept method against one of
 * those checks. Every check and the builder must be stored before addMethod reads them back by
 * key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks_364299317 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(context, new Object[11]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Each rolesAllowed call gets its own array. Slot 1 feeds proxykey94, which is bound to
        // RolesAllowedInterceptor's constructor, and slot 2 feeds proxykey95, which is bound to
        // its intercept method.
        methodParams[1] = new java.lang.String[] { "" };
        methodParams[0] = new SecurityCheckRecorder();
        context.putValue("proxykey94",
                ((SecurityCheckRecorder) methodParams[0]).rolesAllowed(((String[])methodParams[1])));
        methodParams[2] = new java.lang.String[] { "" };
        context.putValue("proxykey95",
                ((SecurityCheckRecorder) methodParams[0]).rolesAllowed(((String[])methodParams[2])));
        // The two permit-all checks are separate objects: proxykey96 goes to
        // PermitAllInterceptor's constructor and proxykey97 goes to its intercept method.
        context.putValue("proxykey96", ((SecurityCheckRecorder) methodParams[0]).permitAll());
        context.putValue("proxykey97", ((SecurityCheckRecorder) methodParams[0]).permitAll());
        // proxykey98 is bound to AuthenticatedInterceptor's constructor and proxykey99 to its
        // intercept method.
        context.putValue("proxykey98", ((SecurityCheckRecorder) methodParams[0]).authenticated());
        context.putValue("proxykey99", ((SecurityCheckRecorder) methodParams[0]).authenticated());
        // proxykey100 is bound to DenyAllInterceptor's constructor and proxykey101 to its
        // intercept method.
        context.putValue("proxykey100", ((SecurityCheckRecorder) methodParams[0]).denyAll());
        context.putValue("proxykey101", ((SecurityCheckRecorder) methodParams[0]).denyAll());
        // proxykey103 holds the builder that collects the per-method security checks
        context.putValue("proxykey103", ((SecurityCheckRecorder) methodParams[0]).newBuilder());
        // A method is given by class name, method name and parameter type names. "<init>" names
        // the constructor, and the empty array means it takes no parameters.
        methodParams[3] = new java.lang.String[] { };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>",
                ((String[])methodParams[3]), ((SecurityCheck)context.getValue("proxykey98")));
        // Each intercept entry lists javax.interceptor.InvocationContext as its one parameter
        // type.
        methodParams[4] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept",
                ((String[])methodParams[4]), ((SecurityCheck)context.getValue("proxykey99")));
        methodParams[5] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept",
                ((String[])methodParams[5]), ((SecurityCheck)context.getValue("proxykey97")));
        methodParams[6] = new java.lang.String[] { };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>",
                ((String[])methodParams[6]), ((SecurityCheck)context.getValue("proxykey94")));
        methodParams[7] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept",
                ((String[])methodParams[7]), ((SecurityCheck)context.getValue("proxykey95")));
        methodParams[8] = new java.lang.String[] { };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>",
                ((String[])methodParams[8]), ((SecurityCheck)context.getValue("proxykey100")));
        methodParams[9] = new java.lang.String[] { "javax.interceptor.InvocationContext" };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept",
                ((String[])methodParams[9]), ((SecurityCheck)context.getValue("proxykey101")));
        // This is the last of eight registrations. The create call that follows reads the builder
        // from proxykey103 only after all of them, and its result is not stored in the context.
        methodParams[10] = new java.lang.String[] { };
        ((SecurityCheckRecorder) methodParams[0]).addMethod(((RuntimeValue)context.getValue("proxykey103")),
                "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>",
                ((String[])methodParams[10]), ((SecurityCheck)context.getValue("proxykey96")));
        ((SecurityCheckRecorder) methodParams[0]).create(((RuntimeValue)context.getValue("proxykey103")));
    }
}
