/*
 * Lazy-loading proxy for Plan. It subclasses Plan, and every overridden method passes the call,
 * its resolved Method and its arguments to the interceptor set through
 * $$_hibernate_set_interceptor. Method objects are resolved once in the static initializer.
 * intercept forwards to ProxyConfiguration.InterceptorDispatcher and rethrows whatever comes back,
 * checked or not, without wrapping. Each call also passes a default suited to its return type:
 * null, false or 0.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class Plan$HibernateProxy$2KfaHWYk extends Plan implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor is called; calls made before that pass null to the
     * dispatcher.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method is resolved once when the class initialises and is shared by all proxy
     * instances.
     */
    private static final Method persistMethod;
    private static final Method persistAndFlushMethod;
    private static final Method deleteMethod;
    private static final Method isPersistentMethod;
    /**
     * equals, hashCode, toString and canEqual are routed too, so comparing or printing a proxy
     * also goes through the interceptor.
     */
    private static final Method equalsMethod;
    private static final Method hashCodeMethod;
    private static final Method toStringMethod;
    private static final Method canEqualMethod;
    private static final Method cloneMethod;
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method setIdMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getSourceMethod;
    private static final Method setSourceMethod;
    private static final Method getTargetMethod;
    private static final Method setTargetMethod;
    private static final Method getMappingsMethod;
    private static final Method setMappingsMethod;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Even Object.clone is dispatched, with an empty argument array.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void delete() {
        intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        // The cast relies on the dispatcher returning a Boolean; unboxing a null result would
        // throw NullPointerException, and the same holds for hashCode's Integer.
        return (Boolean)intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    public void persist() {
        intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        intercept(this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public boolean equals(final Object o) {
        // The argument travels as the single element of the args array, as in every one-parameter
        // method here.
        return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    protected boolean canEqual(final Object other) {
        return (Boolean)intercept(this, canEqualMethod, new Object[]{other}, false, $$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long)intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Plan setId(final Long id) {
        // Setters return whatever Plan the interceptor yields, which keeps Plan's chained-setter
        // form.
        return (Plan)intercept(this, setIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
    }

    public String getName() {
        return (String)intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Plan setName(final String name) {
        return (Plan)intercept(this, setNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
    }

    public ProcessRef getSource() {
        return (ProcessRef)intercept(this, getSourceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Plan setSource(final ProcessRef source) {
        return (Plan)intercept(this, setSourceMethod, new Object[]{source}, null, $$_hibernate_interceptor);
    }

    public ProcessRef getTarget() {
        return (ProcessRef)intercept(this, getTargetMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Plan setTarget(final ProcessRef target) {
        return (Plan)intercept(this, setTargetMethod, new Object[]{target}, null, $$_hibernate_interceptor);
    }

    public Map<String, String> getMappings() {
        // The raw Map cast is unchecked; the String key and value types are assumed.
        return (Map)intercept(this, getMappingsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Plan setMappings(final Map<String, String> mappings) {
        return (Plan)intercept(this, setMappingsMethod, new Object[]{mappings}, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // writeReplace and getHibernateLazyInitializer come from HibernateProxy and are dispatched
        // like the rest.
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    /**
     * The only place the interceptor field is set; later calls use whichever interceptor was set
     * last.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is thrown unchanged; the method never returns,
        // and callers write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }

    static {
        // canEqual and clone are found with getDeclaredMethod because they are protected, and
        // getMethod finds only public methods.
        try {
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            equalsMethod = Plan.class.getMethod("equals", Object.class);
            hashCodeMethod = Plan.class.getMethod("hashCode");
            toStringMethod = Plan.class.getMethod("toString");
            canEqualMethod = Plan.class.getDeclaredMethod("canEqual", Object.class);
            cloneMethod = Object.class.getDeclaredMethod("clone");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getIdMethod = Plan.class.getMethod("getId");
            // Parameter types must match Plan's setters exactly, for example Long for setId and
            // Map for setMappings; a mismatch throws NoSuchMethodException here.
            setIdMethod = Plan.class.getMethod("setId", Long.class);
            getNameMethod = Plan.class.getMethod("getName");
            setNameMethod = Plan.class.getMethod("setName", String.class);
            getSourceMethod = Plan.class.getMethod("getSource");
            setSourceMethod = Plan.class.getMethod("setSource", ProcessRef.class);
            getTargetMethod = Plan.class.getMethod("getTarget");
            setTargetMethod = Plan.class.getMethod("setTarget", ProcessRef.class);
            getMappingsMethod = Plan.class.getMethod("getMappings");
            setMappingsMethod = Plan.class.getMethod("setMappings", Map.class);
        } catch (Throwable undeclared) {
            // A lookup failure escapes the static initializer, so the proxy class fails to
            // initialise.
            throw rethrow(undeclared);
        }
    }

    /**
     * Single funnel for every overridden method: proxy is the instance, method the resolved
     * Method, args the call arguments and stubValue the default for the return type.
     */
    private static Object intercept(Object proxy, Method method, Object[] args, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, args, stubValue, interceptor);
        } catch (Throwable thrown) {
            // Rethrown unwrapped, so callers see the dispatcher's own exception.
            throw rethrow(thrown);
        }
    }
}
