/*
 * Hands the bean container the values for synthetic beans that are set up during static init.
 * These include the data source support, the Hibernate session factory and session, and the
 * Jackson config support. Each value is read from the startup context under the key its producing
 * step used and put in a map keyed by bean name. The finished map is then passed to
 * initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        // Maps each synthetic bean identifier to the static value recorded for it
        methodParams[1] = new HashMap();
        ((Map)methodParams[1]).put("io_quarkus_datasource_runtime_DataSourcesExcludedFromHealthChecks_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey33"));
        ((Map)methodParams[1]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey88"));
        ((Map)methodParams[1]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey90"));
        ((Map)methodParams[1]).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey83"));
        ((Map)methodParams[1]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey91"));
        ((Map)methodParams[1]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey43"));
        // Slot 2 is the same map as slot 1, and no entries are added to it after this point.
        methodParams[2] = methodParams[1];
        methodParams[0] = new ArcRecorder();
        ((ArcRecorder) methodParams[0]).initStaticSupplierBeans(((Map)methodParams[2]));
    }
}
