// Stand-in for quarkus-smallrye-health's Liveness handler: this service registers no such checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeLivenessHandler extends SmallRyeHealthHandlerBase {
}
