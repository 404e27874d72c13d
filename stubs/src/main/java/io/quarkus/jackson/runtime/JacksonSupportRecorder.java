// Stand-in for quarkus-jackson's JacksonSupportRecorder: the JacksonConfigSupport bean.
package io.quarkus.jackson.runtime;

import java.util.Optional;
import java.util.function.Supplier;

public class JacksonSupportRecorder {

    /**
     * Ignores the naming strategy Quarkus applies.
     */
    public Supplier<JacksonConfigSupport> supplier(Optional<String> propertyNamingStrategyClassName) {
        JacksonConfigSupport support = new JacksonConfigSupport();
        return () -> support;
    }
}
