/*
 * Defines a subclass of MigrationReport whose accessors, fluent setters, Panache persistence calls
 * (persist, persistAndFlush, isPersistent, delete), equals, hashCode, toString, canEqual, clone,
 * writeReplace and getHibernateLazyInitializer all forward to one static intercept helper instead
 * of running their own logic. Each call passes a Method handle resolved once in the static
 * initializer, the arguments, a stub value and this instance's interceptor to the dispatcher. The
 * interceptor is installed later through $$_hibernate_set_interceptor, so it is still null
 * immediately after either constructor runs. Any throwable is rethrown unchanged through rethrow
 * rather than wrapped.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.time.Instant;
import java.util.List;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;
import org.kie.server.api.model.admin.MigrationReportInstance;

public class MigrationReport$HibernateProxy$lESQEB1f extends MigrationReport implements HibernateProxy, ProxyConfiguration {
    /**
     * Starts as null and is set only by $$_hibernate_set_interceptor; every forwarding method
     * reads it at call time.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The persist, persistAndFlush, isPersistent and delete handles come from PanacheEntityBase,
     * writeReplace and getHibernateLazyInitializer from HibernateProxy, clone from Object, and the
     * rest from MigrationReport.
     */
    private static final Method persistMethod;
    private static final Method setMigrationIdMethod;
    private static final Method getEndDateMethod;
    private static final Method equalsMethod;
    private static final Method canEqualMethod;
    private static final Method setIdMethod;
    private static final Method getStartDateMethod;
    private static final Method isPersistentMethod;
    private static final Method setProcessInstanceIdMethod;
    private static final Method persistAndFlushMethod;
    private static final Method writeReplaceMethod;
    private static final Method hashCodeMethod;
    private static final Method getSuccessfulMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setSuccessfulMethod;
    private static final Method setStartDateMethod;
    private static final Method setLogsMethod;
    private static final Method cloneMethod;
    private static final Method getIdMethod;
    private static final Method getProcessInstanceIdMethod;
    private static final Method getLogsMethod;
    private static final Method setEndDateMethod;
    private static final Method toStringMethod;
    private static final Method deleteMethod;
    private static final Method getMigrationIdMethod;

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Forwards with no arguments and a null stub; the dispatcher's result is returned uncast.
        return intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void delete() {
        // A void method, so the dispatcher's result is discarded and the null stub has no effect
        // on the caller.
        intercept(this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        // The stub is false because the result is cast to Boolean and unboxed to boolean; a null
        // stub would throw NullPointerException.
        return (Boolean)intercept(this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
    }

    public void persist() {
        // Persisting goes through the dispatcher like any other call; with no interceptor set it
        // runs no persistence logic of its own.
        intercept(this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        intercept(this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public boolean equals(final Object o) {
        // Unboxed to boolean, so the stub is false rather than null.
        return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, $$_hibernate_interceptor);
    }

    public String toString() {
        return (String)intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public int hashCode() {
        // Unboxed to int, so the stub is 0.
        return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    }

    /**
     * Leaves the interceptor null; it must be installed before calls are meant to reach one.
     */
    public MigrationReport$HibernateProxy$lESQEB1f() {
    }

    public MigrationReport$HibernateProxy$lESQEB1f(Long migrationId, MigrationReportInstance reportInstance) {
        // If the MigrationReport constructor calls any method overridden here, that call goes
        // through intercept while the interceptor is still null.
        super(migrationId, reportInstance);
    }

    public Long getId() {
        // Returned as Long, not unboxed, so a null stub is acceptable here.
        return (Long)intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    protected boolean canEqual(final Object other) {
        // Protected and unboxed to boolean, hence the false stub and the getDeclaredMethod lookup
        // in the static block.
        return (Boolean)intercept(this, canEqualMethod, new Object[]{other}, false, $$_hibernate_interceptor);
    }

    public Long getMigrationId() {
        return (Long)intercept(this, getMigrationIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Long getProcessInstanceId() {
        return (Long)intercept(this, getProcessInstanceIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public Boolean getSuccessful() {
        // The return type is Boolean, not boolean, so unlike isPersistent no unboxing happens and
        // a null stub is safe to return.
        return (Boolean)intercept(this, getSuccessfulMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public List<String> getLogs() {
        // Raw List cast: element types are not checked at this point.
        return (List)intercept(this, getLogsMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public MigrationReport setMigrationId(final Long migrationId) {
        // Each fluent setter returns the dispatcher's result cast to MigrationReport; any other
        // type fails here with ClassCastException.
        return (MigrationReport)intercept(this, setMigrationIdMethod, new Object[]{migrationId}, null, $$_hibernate_interceptor);
    }

    public MigrationReport setProcessInstanceId(final Long processInstanceId) {
        return (MigrationReport)intercept(this, setProcessInstanceIdMethod, new Object[]{processInstanceId}, null, $$_hibernate_interceptor);
    }

    public MigrationReport setSuccessful(final Boolean successful) {
        return (MigrationReport)intercept(this, setSuccessfulMethod, new Object[]{successful}, null, $$_hibernate_interceptor);
    }

    public MigrationReport setLogs(final List<String> logs) {
        return (MigrationReport)intercept(this, setLogsMethod, new Object[]{logs}, null, $$_hibernate_interceptor);
    }

    public MigrationReport setId(final Long id) {
        // The id passes through the same path as the other setters; nothing here assigns the field
        // directly.
        return (MigrationReport)intercept(this, setIdMethod, new Object[]{id}, null, $$_hibernate_interceptor);
    }

    public Instant getStartDate() {
        // Dates are carried as Instant in both the getters and setters, and the static block looks
        // up setStartDate and setEndDate with Instant.class to match.
        return (Instant)intercept(this, getStartDateMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public MigrationReport setStartDate(final Instant startDate) {
        return (MigrationReport)intercept(this, setStartDateMethod, new Object[]{startDate}, null, $$_hibernate_interceptor);
    }

    public Instant getEndDate() {
        return (Instant)intercept(this, getEndDateMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public MigrationReport setEndDate(final Instant endDate) {
        return (MigrationReport)intercept(this, setEndDateMethod, new Object[]{endDate}, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // The replacement object used for serialization is whatever the dispatcher returns.
        return intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        // Also routed through intercept rather than answered by this class.
        return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Replaces any previous interceptor; all later calls on this instance use the new one.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable, including checked ones, propagate unchanged; the
        // RuntimeException return type only allows the throw rethrow(x) idiom.
        throw (T) thrown;
    }

    static {
        // A failed lookup is rethrown, and since NoSuchMethodException is not an Error the JVM
        // reports it as ExceptionInInitializerError, leaving the class unusable.
        try {
            // Looked up on PanacheEntityBase with getMethod, which requires these methods to be
            // public there.
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            setMigrationIdMethod = MigrationReport.class.getMethod("setMigrationId", Long.class);
            getEndDateMethod = MigrationReport.class.getMethod("getEndDate");
            equalsMethod = MigrationReport.class.getMethod("equals", Object.class);
            // getDeclaredMethod is needed because canEqual is protected; getMethod returns only
            // public methods.
            canEqualMethod = MigrationReport.class.getDeclaredMethod("canEqual", Object.class);
            setIdMethod = MigrationReport.class.getMethod("setId", Long.class);
            getStartDateMethod = MigrationReport.class.getMethod("getStartDate");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            setProcessInstanceIdMethod = MigrationReport.class.getMethod("setProcessInstanceId", Long.class);
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            hashCodeMethod = MigrationReport.class.getMethod("hashCode");
            getSuccessfulMethod = MigrationReport.class.getMethod("getSuccessful");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setSuccessfulMethod = MigrationReport.class.getMethod("setSuccessful", Boolean.class);
            setStartDateMethod = MigrationReport.class.getMethod("setStartDate", Instant.class);
            setLogsMethod = MigrationReport.class.getMethod("setLogs", List.class);
            // clone is protected on Object, hence getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getIdMethod = MigrationReport.class.getMethod("getId");
            getProcessInstanceIdMethod = MigrationReport.class.getMethod("getProcessInstanceId");
            getLogsMethod = MigrationReport.class.getMethod("getLogs");
            setEndDateMethod = MigrationReport.class.getMethod("setEndDate", Instant.class);
            toStringMethod = MigrationReport.class.getMethod("toString");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            getMigrationIdMethod = MigrationReport.class.getMethod("getMigrationId");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static Object intercept(Object proxy, Method method, Object[] args, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        // Sole route to the dispatcher for every overridden method; a thrown exception is not
        // wrapped, so callers see the original type even when it is checked.
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, args, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
