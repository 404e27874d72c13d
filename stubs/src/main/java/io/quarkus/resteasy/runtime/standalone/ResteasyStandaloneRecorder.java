// Stand-in for quarkus-resteasy's ResteasyStandaloneRecorder: deploys the JAX-RS resources with the container's beans
// and runs RESTEasy on a worker thread for each request, the request's identity as its SecurityContext.
package io.quarkus.resteasy.runtime.standalone;

import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.vertx.core.Handler;
import io.vertx.core.buffer.Buffer;
import io.vertx.core.http.HttpServerRequest;
import io.vertx.core.http.HttpServerResponse;
import io.vertx.ext.web.RoutingContext;

import java.net.URI;
import java.security.Principal;
import java.util.List;
import java.util.concurrent.Executor;

import javax.ws.rs.core.SecurityContext;
import javax.ws.rs.ext.ContextResolver;

import org.jboss.resteasy.core.ResteasyContext;
import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.mock.MockHttpRequest;
import org.jboss.resteasy.mock.MockHttpResponse;
import org.jboss.resteasy.spi.ResteasyDeployment;
import org.wildfly.security.auth.server.SecurityIdentity;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * Builds one RESTEasy deployment once the bean container is ready, with resources taken from the
 * container and a single shared ObjectMapper, and keeps it in static fields. Each request is then
 * replayed on the given executor as an in-memory RESTEasy request, resolved against rootPath. Its
 * SecurityContext is built from the identity that the security filters stored in the routing
 * context, and the buffered response is copied back to Vert.x.
 */
public class ResteasyStandaloneRecorder {

    private static volatile ResteasyDeployment deployment;
    private static volatile String rootPath;

    public BeanContainerListener staticInit(List<String> resourceClasses, String path) {
        return container -> {
            ResteasyDeployment created = new ResteasyDeploymentImpl();
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try {
                for (String resourceClass : resourceClasses) {
                    created.getResources().add(container.instance(Class.forName(resourceClass, true, loader)));
                }
                ObjectMapper mapper = new ObjectMapper().findAndRegisterModules()
                        .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                        .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
                created.getProviders().add(new ContextResolver<ObjectMapper>() {
                    @Override
                    public ObjectMapper getContext(Class<?> type) {
                        return mapper;
                    }
                });
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            created.start();
            deployment = created;
            rootPath = path;
        };
    }

    public Handler<RoutingContext> vertxRequestHandler(Executor executor) {
        return context -> executor.execute(() -> dispatch(context, context.getBody()));
    }

    private static void dispatch(RoutingContext context, Buffer body) {
        HttpServerRequest request = context.request();
        SecurityIdentity identity = context.get(HttpSecurityRecorder.IDENTITY);
        try {
            URI uri = URI.create(request.absoluteURI());
            MockHttpRequest in = MockHttpRequest.create(request.method().name(), uri, uri.resolve(rootPath + "/"));
            request.headers().forEach(header -> in.header(header.getKey(), header.getValue()));
            in.content(body.getBytes());
            MockHttpResponse out = new MockHttpResponse();
            ResteasyContext.pushContext(SecurityContext.class, new SecurityContext() {
                @Override
                public Principal getUserPrincipal() {
                    return identity == null ? null : identity.getPrincipal();
                }

                @Override
                public boolean isUserInRole(String role) {
                    return identity != null && identity.getRoles().contains(role);
                }

                @Override
                public boolean isSecure() {
                    return request.isSSL();
                }

                @Override
                public String getAuthenticationScheme() {
                    return identity == null ? null : BASIC_AUTH;
                }
            });
            deployment.getDispatcher().invoke(in, out);
            HttpServerResponse response = context.response().setStatusCode(out.getStatus());
            out.getOutputHeaders().forEach((name, values) -> values
                    .forEach(value -> response.headers().add(name, String.valueOf(value))));
            response.end(Buffer.buffer(out.getOutput()));
        } catch (RuntimeException e) {
            context.fail(e);
        }
    }
}
