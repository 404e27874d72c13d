// Stand-in for quarkus-arc's ConfigRecorder: maps the @ConfigMapping interfaces.
package io.quarkus.arc.runtime;

import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

import io.smallrye.config.ConfigMappings;
import io.smallrye.config.ConfigValidationException;
import io.smallrye.config.SmallRyeConfig;

public class ConfigRecorder {

    public void registerConfigMappings(Set<ConfigMappings.ConfigClassWithPrefix> configClasses)
            throws ConfigValidationException {
        ConfigMappings.registerConfigMappings(ConfigProvider.getConfig().unwrap(SmallRyeConfig.class), configClasses);
    }

    public void registerConfigProperties(Set<String> properties) {
    }
}
