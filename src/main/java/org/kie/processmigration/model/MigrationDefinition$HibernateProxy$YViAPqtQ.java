/*
 * Defines a subclass of MigrationDefinition whose public accessors, fluent setters, equals,
 * hashCode, toString, canEqual, clone, writeReplace and getHibernateLazyInitializer do no work of
 * their own; each forwards its Method handle, arguments and a stub value to the shared static
 * intercept helper together with the per-instance interceptor. The Method handles are resolved
 * once in the static initializer, so each call only builds an argument array. The interceptor is
 * held per instance and installed through $$_hibernate_set_interceptor. Any throwable from the
 * dispatcher is rethrown unchanged through rethrow rather than wrapped.
 */
package org.kie.processmigration.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class MigrationDefinition$HibernateProxy$YViAPqtQ extends MigrationDefinition implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor is called; every overriding method reads it at call
     * time, so replacing it redirects all later calls on this instance.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Resolved once in the static initializer; most are looked up on MigrationDefinition, but
     * getHibernateLazyInitializer and writeReplace come from HibernateProxy and clone from Object.
     */
    private static final Method equalsMethod;
    private static final Method setRequesterMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getKieServerIdMethod;
    private static final Method setExecutionMethod;
    private static final Method canEqualMethod;
    private static final Method getProcessInstanceIdsMethod;
    private static final Method cloneMethod;
    private static final Method setKieServerIdMethod;
    private static final Method setProcessInstanceIdsMethod;
    private static final Method writeReplaceMethod;
    private static final Method toStringMethod;
    private static final Method getPlanIdMethod;
    private static final Method getRequesterMethod;
    private static final Method setPlanIdMethod;
    private static final Method hashCodeMethod;
    private static final Method getExecutionMethod;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Forwards the call with an empty argument array and a null stub, so the result is
        // whatever the dispatcher returns.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public boolean equals(final Object o) {
        // The stub is false rather than null because the result is cast to Boolean and then
        // unboxed to boolean; a null stub would throw NullPointerException here.
        return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public int hashCode() {
        // Stub 0 for the same unboxing reason as equals: the Integer result is unboxed to int.
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    protected boolean canEqual(final Object other) {
        // Also unboxed to boolean, hence the false stub; the handle comes from getDeclaredMethod
        // in the static block because this method is protected.
        return (Boolean)intercept(this, canEqualMethod, new Object[]{other}, false, $$_hibernate_interceptor);
    }

    public Long getPlanId() {
        return (Long)intercept(this, getPlanIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public List<Long> getProcessInstanceIds() {
        // Raw List cast: the element type is not checked, so a list of another type would only
        // fail when its elements are read.
        return (List)intercept(this, getProcessInstanceIdsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public String getKieServerId() {
        return (String)intercept(this, getKieServerIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public String getRequester() {
        return (String)intercept(this, getRequesterMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public MigrationDefinition setPlanId(final Long planId) {
        // The fluent setters return whatever the dispatcher yields, cast to MigrationDefinition; a
        // result of another type fails here with ClassCastException.
        return (MigrationDefinition)intercept(this, setPlanIdMethod, new Object[]{planId}, null, $$_hibernate_interceptor);
    }

    public MigrationDefinition setProcessInstanceIds(final List<Long> processInstanceIds) {
        return (MigrationDefinition)intercept(this, setProcessInstanceIdsMethod, new Object[]{processInstanceIds}, null, $$_hibernate_interceptor);
    }

    public MigrationDefinition setKieServerId(final String kieServerId) {
        return (MigrationDefinition)intercept(this, setKieServerIdMethod, new Object[]{kieServerId}, null, $$_hibernate_interceptor);
    }

    public MigrationDefinition setRequester(final String requester) {
        return (MigrationDefinition)intercept(this, setRequesterMethod, new Object[]{requester}, null, $$_hibernate_interceptor);
    }

    public MigrationDefinition setExecution(final Execution execution) {
        return (MigrationDefinition)intercept(this, setExecutionMethod, new Object[]{execution}, null, $$_hibernate_interceptor);
    }

    public Execution getExecution() {
        return (Execution)intercept(this, getExecutionMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Routed through intercept like every other method, so the lazy initializer comes from the
        // dispatcher rather than from this class.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Must be called before calls are meant to reach an interceptor; until then every method
        // dispatches with a null interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is,
        // checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(x) so the compiler treats the branch as ending.
        throw (T) thrown;
    }

    static {
        // If a lookup fails, for example because a method is renamed, the NoSuchMethodException is
        // rethrown; since it is not an Error, the JVM reports it as ExceptionInInitializerError
        // and the class cannot be used.
        try {
            equalsMethod = MigrationDefinition.class.getMethod("equals", Object.class);
            setRequesterMethod = MigrationDefinition.class.getMethod("setRequester", String.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getKieServerIdMethod = MigrationDefinition.class.getMethod("getKieServerId");
            setExecutionMethod = MigrationDefinition.class.getMethod("setExecution", Execution.class);
            // getDeclaredMethod is needed because canEqual is protected and getMethod finds only
            // public methods.
            canEqualMethod = MigrationDefinition.class.getDeclaredMethod("canEqual", Object.class);
            getProcessInstanceIdsMethod = MigrationDefinition.class.getMethod("getProcessInstanceIds");
            // clone is protected on Object, so it also needs getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setKieServerIdMethod = MigrationDefinition.class.getMethod("setKieServerId", String.class);
            setProcessInstanceIdsMethod = MigrationDefinition.class.getMethod("setProcessInstanceIds", List.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            toStringMethod = MigrationDefinition.class.getMethod("toString");
            getPlanIdMethod = MigrationDefinition.class.getMethod("getPlanId");
            getRequesterMethod = MigrationDefinition.class.getMethod("getRequester");
            setPlanIdMethod = MigrationDefinition.class.getMethod("setPlanId", Long.class);
            hashCodeMethod = MigrationDefinition.class.getMethod("hashCode");
            getExecutionMethod = MigrationDefinition.class.getMethod("getExecution");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sole path to the dispatcher for every overridden method; a throwable from it is rethrown
     * unchanged, so a checked exception can leave a method that does not declare it.
     */
    private static Object intercept(Object proxy, Method method, Object[] args, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, args, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
