// Stand-in for quarkus-jackson's JacksonConfigSupport: the ObjectMapper settings of the build.
package io.quarkus.jackson.runtime;

public class JacksonConfigSupport {
}
