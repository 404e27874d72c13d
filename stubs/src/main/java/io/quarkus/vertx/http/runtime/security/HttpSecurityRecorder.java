// Stand-in for quarkus-vertx-http's HttpSecurityRecorder: the authentication and permission filters, with the
// policies of quarkus.http.auth.permission.<name>.paths|methods|policy and quarkus.http.auth.policy.<name>.roles-allowed.
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpHeaders;
import io.vertx.ext.web.RoutingContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.wildfly.security.auth.server.SecurityIdentity;

public class HttpSecurityRecorder {

    public static final String IDENTITY = SecurityIdentity.class.getName();
    private static final String PERMISSION = "quarkus.http.auth.permission.";

    public Supplier<BasicAuthenticationMechanism> setupBasicAuth(HttpBuildTimeConfig buildTimeConfig) {
        BasicAuthenticationMechanism mechanism = new BasicAuthenticationMechanism(buildTimeConfig.authRealm);
        return () -> mechanism;
    }

    public Handler<RoutingContext> authenticationMechanismHandler(boolean proactiveAuthentication) {
        // The proactiveAuthentication argument is ignored: a request with an Authorization header
        // is always authenticated before the routes, whereas Quarkus defers authentication when
        // the flag is false.
        return context -> context.request().bodyHandler(body -> {
            context.setBody(body);
            String authorization = context.request().getHeader(HttpHeaders.AUTHORIZATION);
            if (authorization == null) {
                context.next();
                return;
            }
            BasicAuthenticationMechanism basic = Arc.container().instance(BasicAuthenticationMechanism.class).get();
            context.vertx().<SecurityIdentity> executeBlocking(result -> result.complete(basic.authenticate(authorization)),
                    false, result -> {
                        if (result.succeeded() && result.result() != null) {
                            context.put(IDENTITY, result.result());
                            context.next();
                        } else {
                            basic.sendChallenge(context);
                        }
                    });
        });
    }

    public Handler<RoutingContext> permissionCheckHandler() {
        Config config = ConfigProvider.getConfig();
        SecurityCheckRecorder checks = new SecurityCheckRecorder();
        List<Permission> permissions = new ArrayList<>();
        for (String property : config.getPropertyNames()) {
            // Permissions come from raw property names, and one set to enabled=false still
            // applies, unlike Quarkus, which skips disabled permissions.
            if (property.startsWith(PERMISSION) && property.endsWith(".paths")) {
                String prefix = property.substring(0, property.length() - "paths".length());
                String policy = config.getValue(prefix + "policy", String.class);
                SecurityCheck check = "permit".equals(policy) ? checks.permitAll()
                        : "deny".equals(policy) ? checks.denyAll()
                        : "authenticated".equals(policy) ? checks.authenticated()
                        : checks.rolesAllowed(config.getValue("quarkus.http.auth.policy." + policy + ".roles-allowed",
                                String[].class));
                for (String path : config.getValue(property, String[].class)) {
                    permissions.add(new Permission(path, config.getOptionalValue(prefix + "methods", String[].class)
                            .map(List::of), check));
                }
            }
        }
        return context -> {
            Permission permission = null;
            // Only one permission applies per request, the longest matching path, and the first
            // one found wins a tie; Quarkus instead checks every permission on the most specific
            // matching path and needs all of them to permit.
            for (Permission candidate : permissions) {
                if (candidate.matches(context.normalizedPath(), context.request().method().name())
                        && (permission == null || candidate.path.length() > permission.path.length())) {
                    permission = candidate;
                }
            }
            SecurityIdentity identity = context.get(IDENTITY);
            try {
                if (permission != null) {
                    permission.check.apply(identity);
                }
                context.next();
            } catch (SecurityException e) {
                if (identity == null) {
                    Arc.container().instance(BasicAuthenticationMechanism.class).get().sendChallenge(context);
                } else {
                    context.response().setStatusCode(403).end();
                }
            }
        };
    }

    private static class Permission {

        private final String path;
        private final Optional<List<String>> methods;
        private final SecurityCheck check;

        Permission(String path, Optional<List<String>> methods, SecurityCheck check) {
            this.path = path;
            this.methods = methods;
            this.check = check;
        }

        boolean matches(String requestPath, String method) {
            if (methods.isPresent() && !methods.get().contains(method)) {
                return false;
            }
            if (path.endsWith("/*")) {
                String prefix = path.substring(0, path.length() - 2);
                return requestPath.equals(prefix) || requestPath.startsWith(prefix + "/");
            }
            return requestPath.equals(path);
        }
    }
}
