// Stand-in for quarkus-smallrye-health's Startup handler: this service registers no such checks.
package io.quarkus.smallrye.health.runtime;

public class SmallRyeStartupHandler extends SmallRyeHealthHandlerBase {
}
