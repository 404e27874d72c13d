// Stand-in for quarkus-smallrye-health's Wellness handler: this service registers no such checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeWellnessHandler extends SmallRyeHealthHandlerBase {
}
