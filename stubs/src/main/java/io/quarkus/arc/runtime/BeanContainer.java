// Stand-in for quarkus-arc's BeanContainer: the container as the recorders see it.
package io.quarkus.arc.runtime;

public interface BeanContainer {

    <T> T instance(Class<T> type);
}
