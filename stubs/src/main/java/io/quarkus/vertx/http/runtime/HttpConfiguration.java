// Stand-in for quarkus-vertx-http's runtime config root (quarkus.http.*), filled by ConfigInstantiator; the
// permissions and policies, maps, are read by HttpSecurityRecorder.
package io.quarkus.vertx.http.runtime;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import io.quarkus.runtime.annotations.ConfigItem;

public class HttpConfiguration {

    @ConfigItem(defaultValue = "8080")
    public int port;

    @ConfigItem(defaultValue = "0.0.0.0")
    public String host;

    @ConfigItem(name = "cors", defaultValue = "false")
    public boolean corsEnabled;

    @ConfigItem(name = "cors.origins")
    public Optional<List<String>> corsOrigins;

    @ConfigItem(name = "cors.methods")
    public Optional<List<String>> corsMethods;

    @ConfigItem(name = "cors.headers")
    public Optional<List<String>> corsHeaders;

    @ConfigItem(name = "cors.exposed-headers")
    public Optional<List<String>> corsExposedHeaders;

    @ConfigItem(name = "cors.access-control-max-age")
    public Optional<Duration> corsAccessControlMaxAge;

    @ConfigItem(name = "cors.access-control-allow-credentials")
    public Optional<Boolean> corsAccessControlAllowCredentials;
}
