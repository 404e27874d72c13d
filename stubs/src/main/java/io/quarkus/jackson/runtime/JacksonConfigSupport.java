// Stand-in for quarkus-jackson's JacksonConfigSupport: the ObjectMapper settings of the build.
package io.quarkus.jackson.runtime;

import java.util.Optional;

public class JacksonConfigSupport {

    private final Optional<String> propertyNamingStrategyClassName;

    public JacksonConfigSupport(Optional<String> propertyNamingStrategyClassName) {
        this.propertyNamingStrategyClassName = propertyNamingStrategyClassName;
    }

    public Optional<String> getPropertyNamingStrategyClassName() {
        return propertyNamingStrategyClassName;
    }
}
