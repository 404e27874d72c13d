/*
 * Starts and stops the application. main hands its arguments to Quarkus.run. doStart loads the
 * runtime configuration into the static fields of Config, creates one StartupContext and calls
 * deploy on each startup task in array order, so every task reads from and writes to that same
 * context. Right after the banner task, the banner text, if present, is printed. doStop closes the
 * context.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.AgroalProcessor$addHealthCheck147673060;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans_109901991;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean_1786202856;
import io.quarkus.deployment.steps.ArcProcessor$generateResources_1025303321;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner_1279842229;
import io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses_2116437784;
import io.quarkus.deployment.steps.ElytronDeploymentProcessor$build_1720347412;
import io.quarkus.deployment.steps.ElytronDeploymentProcessor$identityManager_1083663394;
import io.quarkus.deployment.steps.ElytronDeploymentProcessor$loadRealm_1854033922;
import io.quarkus.deployment.steps.ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268;
import io.quarkus.deployment.steps.ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig_173765586;
import io.quarkus.deployment.steps.ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507;
import io.quarkus.deployment.steps.FlywayProcessor$createBeansAndStartActions_1520831253;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans_560149093;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build1373687952;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build627231927;
import io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632;
import io.quarkus.deployment.steps.HttpSecurityProcessor$setupAuthenticationMechanisms_1476340522;
import io.quarkus.deployment.steps.JacksonProcessor$jacksonSupport_1383938440;
import io.quarkus.deployment.steps.QuartzProcessor$quartzSupportBean_1817392736;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot_1162427346;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit_1541513409;
import io.quarkus.deployment.steps.SchedulerProcessor$build_265248617;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks_364299317;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1493424519;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_1937095500;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_1776260624;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$createVertxThreadFactory_1372459230;
import io.quarkus.deployment.steps.VertxCoreProcessor$executionContextHandler_2019835674;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1994436429;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter_617594651;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter_2005395277;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.Optional;
import java.util.function.Supplier;

public class ApplicationImpl extends Application {

    /**
     * Shared by every task during doStart and closed in doStop; it stays null until doStart runs,
     * so calling doStop first would throw NullPointerException.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        // Only delegates to Quarkus.run; nothing else happens here.
        Quarkus.run(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void doStart(String[] args) {
        // Must come first: tasks read static Config fields such as Config.HttpBuildTimeConfig and
        // Config.SchedulerConfig, which are null until this call fills them.
        Config.createRunTimeConfig();
        LoggingSetupRecorder.handleFailedStart();
        context = new StartupContext();
        // The raw arguments are kept in the context so that tasks can read them.
        context.setCommandLineArguments(args);
        // Array order is deployment order and must be kept, because tasks fetch by key values that
        // others stored. For example, ResteasyStandaloneBuildStep$boot needs its Executor already
        // present, and the Quartz task needs the ShutdownContext.
        StartupTask[] steps = {
                new AgroalProcessor$addHealthCheck147673060(),
                new AgroalProcessor$generateDataSourceSupportBean_1786202856(),
                new HibernateOrmProcessor$build627231927(),
                new HibernateOrmProcessor$build1373687952(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans_560149093(),
                new JacksonProcessor$jacksonSupport_1383938440(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ResteasyStandaloneBuildStep$staticInit_1541513409(),
                new ArcProcessor$generateResources_1025303321(),
                new ConfigBuildStep$registerConfigClasses_2116437784(),
                new SecurityProcessor$gatherSecurityChecks_364299317(),
                new ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268(),
                new BannerProcessor$recordBanner_1279842229(),
                new VertxCoreProcessor$createVertxThreadFactory_1372459230(),
                new VertxCoreProcessor$executionContextHandler_2019835674(),
                new ThreadPoolSetup$createExecutor_1937095500(),
                new SmallRyeContextPropagationProcessor$build1300494616(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build_1776260624(),
                new SchedulerProcessor$build_265248617(),
                new AgroalProcessor$generateDataSourceBeans_109901991(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms_1476340522(),
                new QuartzProcessor$quartzSupportBean_1817392736(),
                new FlywayProcessor$createBeansAndStartActions_1520831253(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig_173765586(),
                new ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507(),
                new ElytronDeploymentProcessor$build_1720347412(),
                new ElytronDeploymentProcessor$loadRealm_1854033922(),
                new ElytronDeploymentProcessor$identityManager_1083663394(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new ResteasyStandaloneBuildStep$boot_1162427346(),
                new VertxHttpProcessor$cors_1994436429(),
                new VertxHttpProcessor$initializeRouter_2005395277(),
                new VertxHttpProcessor$finalizeRouter_617594651(),
                new VertxHttpProcessor$openSocket_2064782366()
        };
        // Each task finishes before the next starts; an exception from deploy leaves the loop and
        // doStart, so no later task runs.
        for (StartupTask step : steps) {
            step.deploy(context);
            // The banner is printed straight after its task, before the remaining tasks run. The
            // value under this key is cast to a RuntimeValue holding an Optional supplier; if the
            // Optional is empty nothing is printed, and the supplier is called only when present.
            if (step instanceof BannerProcessor$recordBanner_1279842229) {
                ((RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey52")).getValue()
                        .ifPresent(banner -> System.out.println(banner.get()));
            }
        }
    }

    @Override
    protected void doStop() {
        // Closing the shared context is the only shutdown work done here.
        context.close();
    }

    @Override
    public String getName() {
        // A fixed name, independent of configuration.
        return "process-migration-service";
    }
}
