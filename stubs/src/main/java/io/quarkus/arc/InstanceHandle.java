// Stand-in for quarkus-arc's InstanceHandle: the bean that ArcContainer.instance resolves.
package io.quarkus.arc;

public interface InstanceHandle<T> {

    T get();
}
