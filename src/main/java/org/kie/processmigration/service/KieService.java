/*
 * Talks to the configured KIE servers over HTTP. The constructor builds one HttpClient, adding a
 * TLS context when a keystore or truststore path is set, and keeps the list of servers. A server
 * is addressed by the id it reports at its host URL. findServer learns these ids lazily by
 * querying every configured server, caches the ones it finds in serversById and keeps the last
 * failure in unreachable. migrate sends a plan's mappings with a PUT to the admin endpoint of the
 * source container and parses the reports, one per instance. Every request goes through send,
 * which adds the auth headers and rejects any answer other than 200.
 */
package org.kie.processmigration.service;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;
import org.kie.processmigration.model.Plan;
import org.kie.processmigration.model.config.KieClientCert;
import org.kie.processmigration.model.config.KieServers;
import org.kie.server.api.model.admin.MigrationReportInstance;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.smallrye.config.SmallRyeConfig;

public class KieService {

    private static final Logger LOG = Logger.getLogger(KieService.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Maps the id each server reports to its configuration. ConcurrentHashMap lets refreshes and
     * lookups overlap without locking. Entries are added or overwritten but never removed.
     */
    private final Map<String, KieServers.KieServer> serversById = new ConcurrentHashMap<>();
    private final HttpClient client;
    private final Collection<KieServers.KieServer> servers;
    /**
     * Holds the last error seen by the most recent refresh, or null if that refresh reached every
     * server. It is volatile so that other threads see the latest value.
     */
    private volatile Exception unreachable;

    public KieService() {
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        KieClientCert clientCert = config.getConfigMapping(KieClientCert.class);
        HttpClient.Builder builder = HttpClient.newBuilder();
        // TLS is set up only when at least one path is given; otherwise the client uses the JDK's
        // default SSL context.
        if (clientCert.keystorePath().isPresent() || clientCert.truststorePath().isPresent()) {
            try {
                KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The keystore password is used both to open the store and to recover its keys.
                keys.init(load(clientCert.keystorePath(), clientCert.keystorePassword()),
                        clientCert.keystorePassword().map(String::toCharArray).orElse(null));
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null truststore, which load returns when no truststore path is set, makes the
                // trust manager use the JDK's default trusted certificates.
                trust.init(load(clientCert.truststorePath(), clientCert.truststorePassword()));
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
                builder.sslContext(ssl);
            } catch (GeneralSecurityException | IOException e) {
                // Any failure to read or parse a store stops the service from being constructed,
                // so a bad setting fails here rather than on each request.
                throw new IllegalStateException("Unable to load the client certificate", e);
            }
        }
        client = builder.build();
        // Only the values are kept, because servers are later matched by the id they report, not
        // by their configured names.
        servers = config.getConfigMapping(KieServers.class).servers().values();
    }

    /**
     * An id that is not cached triggers a refresh of every configured server, so each lookup of an
     * unknown or unreachable id costs one request per server. The method returns null if the id is
     * still not found. String.valueOf turns a null id into the text "null", because
     * ConcurrentHashMap rejects null keys.
     */
    public KieServers.KieServer findServer(String kieServerId) {
        if (!serversById.containsKey(String.valueOf(kieServerId))) {
            refresh();
        }
        return serversById.get(String.valueOf(kieServerId));
    }

    public Exception getUnreachable() {
        return unreachable;
    }

    private void refresh() {
        // Cleared first so the field reflects only this pass. Each failing server overwrites it,
        // so it ends with the last failure of the pass.
        unreachable = null;
        for (KieServers.KieServer server : servers) {
            try {
                // Servers that are already known are queried again and their entries overwritten.
                // A server that was unreachable before and answers now is added.
                serversById.put(fetchId(server), server);
            } catch (Exception e) {
                LOG.warnf("KIE server %s does not answer: %s", server.host(), e.getMessage());
                unreachable = e;
            }
        }
    }

    public List<MigrationReportInstance> migrate(String kieServerId, Plan plan, List<Long> processInstanceIds)
            throws IOException, InterruptedException {
        KieServers.KieServer server = findServer(kieServerId);
        // Null means no reachable server reported this id. The message and cause come from the
        // last refresh and may themselves be null.
        if (server == null) {
            throw new IOException("KIE server " + kieServerId + " cannot be reached: " + unreachable, unreachable);
        }
        // Example: ids 5 and 7 with target container c2 and process p give
        // pInstanceId=5&pInstanceId=7&targetContainerId=c2&targetProcessId=p. An empty id list
        // leaves the query starting with an ampersand.
        String query = processInstanceIds.stream().map(id -> "pInstanceId=" + id).collect(Collectors.joining("&"))
                + "&targetContainerId=" + encode(plan.getTarget().getContainerId())
                + "&targetProcessId=" + encode(plan.getTarget().getProcessId());
        // The source container id goes into the path, encoded. The body is the plan's mappings as
        // JSON, or {} when the plan has none.
        HttpResponse<String> response = send(server, HttpRequest.newBuilder(URI.create(server.host()
                + "/admin/containers/" + encode(plan.getSource().getContainerId()) + "/processes/instances?" + query))
                .header("Content-Type", "application/json")
                .PUT(HttpRequest.BodyPublishers.ofString(MAPPER.writeValueAsString(
                        plan.getMappings() == null ? Map.of() : plan.getMappings()))));
        // The body must be a JSON array of migration reports; anything else makes readValue throw.
        return MAPPER.readValue(response.body(), new TypeReference<List<MigrationReportInstance>>() {
        });
    }

    private String fetchId(KieServers.KieServer server) throws IOException, InterruptedException {
        HttpResponse<String> response = send(server, HttpRequest.newBuilder(URI.create(server.host())).GET());
        // Jackson's path never throws on a missing node, so an answer without
        // result.kie-server-info.id yields an empty id rather than an error.
        return MAPPER.readTree(response.body()).path("result").path("kie-server-info").path("id").asText();
    }

    private HttpResponse<String> send(KieServers.KieServer server, HttpRequest.Builder request)
            throws IOException, InterruptedException {
        // A configured token takes precedence and is sent as a Bearer header. Otherwise Basic auth
        // is built from username:password, each part defaulting to empty; for example, user u and
        // password p send Basic with the Base64 of u:p.
        request.header("Accept", "application/json").header("Authorization", server.token().map(token -> "Bearer " + token)
                .orElseGet(() -> "Basic " + Base64.getEncoder().encodeToString((server.username().orElse("") + ":"
                        + server.password().orElse("")).getBytes(StandardCharsets.UTF_8))));
        HttpResponse<String> response;
        try {
            response = client.send(request.build(), HttpResponse.BodyHandlers.ofString());
        } catch (ConnectException e) {
            throw new IOException("KIE server " + server.host() + " cannot be reached: " + e, e);
        }
        // Any status other than 200 is treated as a failure, including other 2xx codes.
        if (response.statusCode() != 200) {
            throw new IOException("KIE server " + server.host() + " answered " + response.statusCode());
        }
        return response;
    }

    private static KeyStore load(Optional<String> path, Optional<String> password)
            throws GeneralSecurityException, IOException {
        // No path means no store, and the caller's factory then receives null.
        if (path.isEmpty()) {
            return null;
        }
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(path.get())) {
            // With no password the store loads without an integrity check.
            store.load(in, password.map(String::toCharArray).orElse(null));
        }
        return store;
    }

    private static String encode(String value) {
        // This is form encoding, so a space becomes + rather than %20.
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
