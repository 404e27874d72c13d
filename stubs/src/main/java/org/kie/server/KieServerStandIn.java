// Stand-in for a KIE server: holds the process instances given at start, answers its id, and migrates instances
// between containers, mapping their active nodes. Arguments: port=18080 id=kie-1 user=admin password=admin | token=T,
// keystore= keystore-password= truststore= truststore-password= (HTTPS that requires a client certificate), and
// instance=<id>:<container>:<process>:<node>[;<node>] once for each process instance.
package org.kie.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import org.kie.server.api.model.admin.MigrationReportInstance;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

/**
 * Parses key=value arguments into settings and seeds the process instances, then serves one
 * context under the REST base path, over HTTPS with required client certificates when a keystore
 * is given. Every request must carry exactly the expected Authorization value: Bearer with the
 * token when one is set, otherwise Basic of user:password. A GET on the base path answers the
 * server id. A PUT on a container's instance path migrates each pInstanceId and returns one report
 * per id, unsuccessful for an unknown id or another container. Active nodes are renamed through
 * the JSON body's map, so nodes a;b with {"a":"x"} become [x, b].
 */
public class KieServerStandIn {

    private static final String BASE = "/kie-server/services/rest/server";
    private static final Pattern MIGRATE = Pattern.compile(BASE + "/admin/containers/([^/]+)/processes/instances");
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, String> settings = new HashMap<>();
    private final Map<Long, ProcessInstance> instances = new ConcurrentHashMap<>();

    private record ProcessInstance(String container, String process, List<String> nodes) {
    }

    public static void main(String[] args) throws Exception {
        start(args);
    }

    public static HttpServer start(String[] args) throws Exception {
        KieServerStandIn kieServer = new KieServerStandIn();
        for (String arg : args) {
            String[] setting = arg.split("=", 2);
            if ("instance".equals(setting[0])) {
                String[] instance = setting[1].split(":");
                kieServer.instances.put(Long.valueOf(instance[0]),
                        new ProcessInstance(instance[1], instance[2], List.of(instance[3].split(";"))));
            } else {
                kieServer.settings.put(setting[0], setting[1]);
            }
        }
        InetSocketAddress address = new InetSocketAddress(Integer.parseInt(kieServer.settings.getOrDefault("port", "18080")));
        HttpServer server = kieServer.settings.containsKey("keystore") ? kieServer.httpsServer(address)
                : HttpServer.create(address, 0);
        server.createContext(BASE, exchange -> {
            try (exchange) {
                kieServer.handle(exchange);
            }
        });
        server.start();
        System.out.println("KIE server " + kieServer.settings.get("id") + " listening on " + server.getAddress());
        return server;
    }

    private HttpsServer httpsServer(InetSocketAddress address) throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(load("keystore"), settings.get("keystore-password").toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(load("truststore"));
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters parameters) {
                SSLParameters sslParameters = ssl.getDefaultSSLParameters();
                sslParameters.setNeedClientAuth(true);
                parameters.setSSLParameters(sslParameters);
            }
        });
        return server;
    }

    private KeyStore load(String name) throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        try (InputStream in = new FileInputStream(settings.get(name))) {
            store.load(in, settings.get(name + "-password").toCharArray());
        }
        return store;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String expected = settings.containsKey("token") ? "Bearer " + settings.get("token")
                : "Basic " + Base64.getEncoder().encodeToString((settings.get("user") + ":" + settings.get("password"))
                        .getBytes(StandardCharsets.UTF_8));
        if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            exchange.sendResponseHeaders(401, -1);
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Matcher migrate = MIGRATE.matcher(path);
        Object answer;
        if (path.equals(BASE) && "GET".equals(exchange.getRequestMethod())) {
            answer = Map.of("type", "SUCCESS", "result", Map.of("kie-server-info", Map.of("id", settings.get("id"))));
        } else if (migrate.matches() && "PUT".equals(exchange.getRequestMethod())) {
            Map<String, List<String>> query = new HashMap<>();
            for (String parameter : exchange.getRequestURI().getQuery().split("&")) {
                String[] pair = parameter.split("=", 2);
                query.computeIfAbsent(pair[0], name -> new ArrayList<>()).add(pair[1]);
            }
            Map<String, String> mappings = MAPPER.readValue(exchange.getRequestBody(),
                    new TypeReference<Map<String, String>>() {
                    });
            List<MigrationReportInstance> reports = new ArrayList<>();
            for (String id : query.getOrDefault("pInstanceId", List.of())) {
                reports.add(migrate(Long.valueOf(id), migrate.group(1), query.get("targetContainerId").get(0),
                        query.get("targetProcessId").get(0), mappings));
            }
            answer = reports;
        } else {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = MAPPER.writeValueAsBytes(answer);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
    }

    private MigrationReportInstance migrate(Long id, String container, String targetContainer, String targetProcess,
            Map<String, String> mappings) {
        MigrationReportInstance report = new MigrationReportInstance();
        report.setProcessInstanceId(id);
        report.setStartDate(new Date());
        ProcessInstance instance = instances.get(id);
        String log;
        if (instance == null || !instance.container().equals(container)) {
            log = "Process instance " + id + " not found in container " + container;
        } else {
            List<String> nodes = instance.nodes().stream().map(node -> mappings.getOrDefault(node, node)).toList();
            instances.put(id, new ProcessInstance(targetContainer, targetProcess, nodes));
            report.setSuccessful(true);
            log = "Process instance " + id + " migrated from " + container + "/" + instance.process() + " to "
                    + targetContainer + "/" + targetProcess + ", active nodes " + instance.nodes() + " -> " + nodes;
        }
        System.out.println(log);
        report.setLogs(List.of(log));
        report.setEndDate(new Date());
        return report;
    }
}
