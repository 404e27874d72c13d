// Stand-in for quarkus-arc's ArcRecorder: registers the synthetic beans and readies the container.
package io.quarkus.arc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.runtime.ShutdownContext;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class ArcRecorder {

    public ArcContainer getContainer(ShutdownContext shutdown) {
        ArcContainer container = Arc.container();
        shutdown.addShutdownTask(container::shutdown);
        return container;
    }

    public BeanContainer initBeanContainer(ArcContainer container, List<BeanContainerListener> listeners) {
        BeanContainer beanContainer = new BeanContainer() {
            @Override
            public <T> T instance(Class<T> type) {
                return container.instance(type).get();
            }
        };
        for (BeanContainerListener listener : listeners) {
            listener.created(beanContainer);
        }
        return beanContainer;
    }

    public void initStaticSupplierBeans(Map<String, Supplier<?>> beans) {
        Arc.container().addSyntheticBeans(beans);
    }

    public void initRuntimeSupplierBeans(Map<String, Supplier<?>> beans) {
        Arc.container().addSyntheticBeans(beans);
    }
}
