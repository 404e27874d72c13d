// Stand-in for quarkus-arc's ArcContainer: resolves a synthetic bean whose id names the type, else a class of the
// service made once through its no-argument constructor.
package io.quarkus.arc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import org.jboss.logging.Logger;

public class ArcContainer {

    private static final Logger LOG = Logger.getLogger(ArcContainer.class);

    private final Map<String, Supplier<?>> syntheticBeans = new LinkedHashMap<>();
    private final Map<Class<?>, Object> beans = new LinkedHashMap<>();

    /**
     * Beans here are matched by synthetic-bean id prefix or built reflectively and kept forever,
     * unlike Arc, which resolves beans by type and qualifiers and honours their scopes.
     */
    @SuppressWarnings("unchecked")
    public <T> InstanceHandle<T> instance(Class<T> type) {
        String prefix = type.getName().replace('.', '_') + "_";
        return () -> {
            synchronized (this) {
                for (Map.Entry<String, Supplier<?>> bean : syntheticBeans.entrySet()) {
                    if (bean.getKey().startsWith(prefix)) {
                        return (T) bean.getValue().get();
                    }
                }
                Object bean = beans.get(type);
                if (bean == null) {
                    try {
                        bean = type.getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("No bean of " + type.getName(), e);
                    }
                    beans.put(type, bean);
                }
                return (T) bean;
            }
        };
    }

    public synchronized void addSyntheticBeans(Map<String, Supplier<?>> suppliers) {
        suppliers.forEach((id, supplier) -> syntheticBeans.put(id, Objects.requireNonNull(supplier, id)));
    }

    public synchronized void shutdown() {
        List<Object> created = new ArrayList<>(beans.values());
        for (int i = created.size() - 1; i >= 0; i--) {
            if (created.get(i) instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) created.get(i)).close();
                } catch (Exception e) {
                    LOG.error("Closing a bean failed", e);
                }
            }
        }
        beans.clear();
        syntheticBeans.clear();
    }
}
