// Stand-in for quarkus-smallrye-health's HealthGroup handler: this service registers no such checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeHealthGroupHandler extends SmallRyeHealthHandlerBase {
}
