// Stand-in for quarkus-security's SecurityCheckRecorder: the security checks of the secured methods, by method.
package io.quarkus.security.runtime;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.security.spi.runtime.SecurityCheck;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.wildfly.security.auth.server.SecurityIdentity;

/**
 * The check factories return lambdas that refuse an identity by throwing SecurityException.
 * newBuilder, addMethod and create gather checks into a map keyed by class#method plus the
 * parameter-type list.
 */
public class SecurityCheckRecorder {

    private static volatile Map<String, SecurityCheck> storage = Map.of();

    public SecurityCheck denyAll() {
        return identity -> {
            throw new SecurityException("Access denied");
        };
    }

    public SecurityCheck permitAll() {
        return identity -> {
        };
    }

    public SecurityCheck authenticated() {
        return identity -> {
            if (identity == null || identity.isAnonymous()) {
                throw new SecurityException("Not authenticated");
            }
        };
    }

    public SecurityCheck rolesAllowed(String... roles) {
        return identity -> {
            authenticated().apply(identity);
            if (Arrays.stream(roles).noneMatch(identity.getRoles()::contains)) {
                throw new SecurityException("Role not allowed");
            }
        };
    }

    public RuntimeValue<Map<String, SecurityCheck>> newBuilder() {
        return new RuntimeValue<>(new HashMap<>());
    }

    public void addMethod(RuntimeValue<Map<String, SecurityCheck>> builder, String className, String methodName,
            String[] parameterTypes, SecurityCheck securityCheck) {
        builder.getValue().put(className + "#" + methodName + Arrays.toString(parameterTypes), securityCheck);
    }

    public void create(RuntimeValue<Map<String, SecurityCheck>> builder) {
        storage = Map.copyOf(builder.getValue());
    }
}
