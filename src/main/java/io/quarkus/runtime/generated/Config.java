/*
 * Holds the runtime configuration objects as public static fields. createRunTimeConfig builds one
 * SmallRyeConfig for NORMAL launch mode, registers it for the current thread's context class
 * loader, then fills a new object for each section from its property prefix. fill reaches
 * ConfigInstantiator.handleObject by reflection, which populates the given object in place.
 * Startup tasks read these fields directly, so each stays null until createRunTimeConfig has run.
 */
package io.quarkus.runtime.generated;

import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig;
import io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.lang.reflect.Method;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

public class Config {

    /**
     * Each field is null before createRunTimeConfig and receives a fresh object every time that
     * method runs.
     */
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static JdbcSecurityRealmRuntimeConfig JdbcSecurityRealmRuntimeConfig;
    public static LdapSecurityRealmRuntimeConfig LdapSecurityRealmRuntimeConfig;
    public static SchedulerConfig SchedulerConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ShutdownConfig ShutdownConfig;

    public static void createRunTimeConfig() {
        // One config instance is built here and shared by every fill call below.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        // Registering it under the context class loader makes it the config that
        // ConfigProviderResolver hands out for that loader.
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        // The build-time and runtime datasource objects both read the quarkus.datasource prefix,
        // each into its own type.
        DataSourcesBuildTimeConfig = fill("quarkus.datasource", new DataSourcesBuildTimeConfig(), config);
        DataSourcesRuntimeConfig = fill("quarkus.datasource", new DataSourcesRuntimeConfig(), config);
        BannerRuntimeConfig = fill("quarkus.banner", new BannerRuntimeConfig(), config);
        JdbcSecurityRealmRuntimeConfig = fill("quarkus.security.jdbc", new JdbcSecurityRealmRuntimeConfig(), config);
        LdapSecurityRealmRuntimeConfig = fill("quarkus.security.ldap", new LdapSecurityRealmRuntimeConfig(), config);
        SchedulerConfig = fill("quarkus.scheduler", new SchedulerConfig(), config);
        ThreadPoolConfig = fill("quarkus.thread-pool", new ThreadPoolConfig(), config);
        VertxConfiguration = fill("quarkus.vertx", new VertxConfiguration(), config);
        LiveReloadConfig_2 = fill("quarkus.live-reload", new LiveReloadConfig(), config);
        // HttpConfiguration_2 and HttpBuildTimeConfig likewise both read quarkus.http.
        HttpConfiguration_2 = fill("quarkus.http", new HttpConfiguration(), config);
        HttpBuildTimeConfig = fill("quarkus.http", new HttpBuildTimeConfig(), config);
        ShutdownConfig = fill("quarkus.shutdown", new ShutdownConfig(), config);
    }

    private static <T> T fill(String prefix, T root, SmallRyeConfig config) {
        try {
            // Looked up with getDeclaredMethod and made accessible so that it can be called even
            // if it is not public; the lookup is repeated on every call.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class,
                    Object.class, SmallRyeConfig.class);
            handleObject.setAccessible(true);
            // The null receiver means a static call; it fills root in place, and its return value
            // is ignored.
            handleObject.invoke(null, prefix, root, config);
            return root;
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside handleObject (which
            // arrives wrapped as InvocationTargetException), becomes an IllegalStateException that
            // names the prefix.
            throw new IllegalStateException("Unable to read the configuration " + prefix, e);
        }
    }
}
