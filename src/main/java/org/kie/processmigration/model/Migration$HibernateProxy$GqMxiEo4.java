/*
 * Stands in for a Migration entity: each override of a Migration, PanacheEntityBase, Object or
 * HibernateProxy method forwards the call, as a reflective Method with its arguments, to the
 * instance's interceptor through Hibernate's InterceptorDispatcher. Lifecycle operations (start,
 * complete, fail, cancel), field accessors and the persistence operations persist,
 * persistAndFlush, isPersistent and delete all take this same route. Method handles are resolved
 * once in the static block and shared by all instances, while the interceptor is per instance and
 * set through $$_hibernate_set_interceptor. The two constructors only mirror Migration's and leave
 * the interceptor null.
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

public class Migration$HibernateProxy$GqMxiEo4 extends Migration implements HibernateProxy, ProxyConfiguration {
   /**
    * Read on every call and never set by the constructors, so it stays null until
    * $$_hibernate_set_interceptor is called.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * One handle per intercepted method, assigned once when the class initializes and shared by
    * every instance; the declaration order has no bearing on the lookup order below.
    */
   private static final Method persistMethod;
   private static final Method setReportsMethod;
   private static final Method hashCodeMethod;
   private static final Method isPersistentMethod;
   private static final Method setCancelledAtMethod;
   private static final Method equalsMethod;
   private static final Method getDefinitionMethod;
   private static final Method getFinishedAtMethod;
   private static final Method persistAndFlushMethod;
   private static final Method setStatusMethod;
   private static final Method canEqualMethod;
   private static final Method writeReplaceMethod;
   private static final Method getErrorMessageMethod;
   private static final Method setDefinitionMethod;
   private static final Method getIdMethod;
   private static final Method getStartedAtMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getReportsMethod;
   private static final Method completeMethod;
   private static final Method setFinishedAtMethod;
   private static final Method getCancelledAtMethod;
   private static final Method startMethod;
   private static final Method setIdMethod;
   private static final Method cloneMethod;
   private static final Method setStartedAtMethod;
   private static final Method getCreatedAtMethod;
   private static final Method toStringMethod;
   private static final Method failMethod;
   private static final Method setErrorMessageMethod;
   private static final Method setCreatedAtMethod;
   private static final Method cancelMethod;
   private static final Method getStatusMethod;
   private static final Method deleteMethod;

   @Override
   protected Object clone() throws CloneNotSupportedException {
      return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void delete() {
      // delete returns nothing, so the dispatcher's result is discarded and only side effects and
      // exceptions matter.
      intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public boolean isPersistent() {
      // false is the stub because the result is unboxed to boolean; a null there would throw
      // NullPointerException.
      return (Boolean)intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor);
   }

   public void persist() {
      intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void persistAndFlush() {
      intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean equals(final Object o) {
      return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public String toString() {
      return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public int hashCode() {
      // 0 is the stub because the Integer result is unboxed to int.
      return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   public Migration start() {
      // start, complete, fail and cancel return the dispatcher's result cast to Migration, so a
      // chained call continues on that returned object.
      return (Migration)intercept(this, startMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Long getId() {
      return (Long)intercept(this, getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Migration fail(Exception e) {
      // The exception is only handed on as an argument; this override does not throw it itself.
      return (Migration)intercept(this, failMethod, new Object[]{e}, null, this.$$_hibernate_interceptor);
   }

   public MigrationDefinition getDefinition() {
      return (MigrationDefinition)intercept(this, getDefinitionMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Migration complete(Boolean hasErrors) {
      // hasErrors is a boxed Boolean, so null passes through to the interceptor; the static lookup
      // uses Boolean.class to match this signature.
      return (Migration)intercept(this, completeMethod, new Object[]{hasErrors}, null, this.$$_hibernate_interceptor);
   }

   public Migration cancel() {
      return (Migration)intercept(this, cancelMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public String getErrorMessage() {
      return (String)intercept(this, getErrorMessageMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   protected boolean canEqual(final Object other) {
      return (Boolean)intercept(this, canEqualMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
   }

   public Instant getCreatedAt() {
      return (Instant)intercept(this, getCreatedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Instant getFinishedAt() {
      return (Instant)intercept(this, getFinishedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Instant getStartedAt() {
      return (Instant)intercept(this, getStartedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Instant getCancelledAt() {
      return (Instant)intercept(this, getCancelledAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Migration setDefinition(final MigrationDefinition definition) {
      return (Migration)intercept(this, setDefinitionMethod, new Object[]{definition}, null, this.$$_hibernate_interceptor);
   }

   public Migration setCreatedAt(final Instant createdAt) {
      return (Migration)intercept(this, setCreatedAtMethod, new Object[]{createdAt}, null, this.$$_hibernate_interceptor);
   }

   public Migration setFinishedAt(final Instant finishedAt) {
      return (Migration)intercept(this, setFinishedAtMethod, new Object[]{finishedAt}, null, this.$$_hibernate_interceptor);
   }

   public Migration setStartedAt(final Instant startedAt) {
      return (Migration)intercept(this, setStartedAtMethod, new Object[]{startedAt}, null, this.$$_hibernate_interceptor);
   }

   public Migration setCancelledAt(final Instant cancelledAt) {
      return (Migration)intercept(this, setCancelledAtMethod, new Object[]{cancelledAt}, null, this.$$_hibernate_interceptor);
   }

   public Migration setErrorMessage(final String errorMessage) {
      return (Migration)intercept(this, setErrorMessageMethod, new Object[]{errorMessage}, null, this.$$_hibernate_interceptor);
   }

   public Migration setId(final Long id) {
      return (Migration)intercept(this, setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
   }

   public List<MigrationReport> getReports() {
      // The raw List cast is unchecked: element types are not verified here, so a wrong element
      // type would surface only when an element is read as MigrationReport.
      return (List)intercept(this, getReportsMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Execution$ExecutionStatus getStatus() {
      return (Execution$ExecutionStatus)intercept(this, getStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Migration setReports(final List<MigrationReport> reports) {
      return (Migration)intercept(this, setReportsMethod, new Object[]{reports}, null, this.$$_hibernate_interceptor);
   }

   public Migration setStatus(final Execution$ExecutionStatus status) {
      return (Migration)intercept(this, setStatusMethod, new Object[]{status}, null, this.$$_hibernate_interceptor);
   }

   public Object writeReplace() {
      return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Until this runs, every override dispatches with a null interceptor; a second call replaces
      // the interceptor for all later calls.
      this.$$_hibernate_interceptor = interceptor;
   }

   public Migration$HibernateProxy$GqMxiEo4() {
   }

   /**
    * Passes the definition to Migration's constructor, which runs on this instance before any
    * interceptor has been set.
    */
   public Migration$HibernateProxy$GqMxiEo4(MigrationDefinition definition) {
      super(definition);
   }

   static {
      try {
         // persist, isPersistent, persistAndFlush and delete are resolved on PanacheEntityBase,
         // where they are declared public, so the dispatcher receives that declaration.
         persistMethod = PanacheEntityBase.class.getMethod("persist");
         setReportsMethod = Migration.class.getMethod("setReports", List.class);
         hashCodeMethod = Migration.class.getMethod("hashCode");
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
         setCancelledAtMethod = Migration.class.getMethod("setCancelledAt", Instant.class);
         equalsMethod = Migration.class.getMethod("equals", Object.class);
         getDefinitionMethod = Migration.class.getMethod("getDefinition");
         getFinishedAtMethod = Migration.class.getMethod("getFinishedAt");
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
         setStatusMethod = Migration.class.getMethod("setStatus", Execution$ExecutionStatus.class);
         // canEqual is protected, so only getDeclaredMethod on Migration finds it; getMethod would
         // throw NoSuchMethodException and abort class initialization.
         canEqualMethod = Migration.class.getDeclaredMethod("canEqual", Object.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getErrorMessageMethod = Migration.class.getMethod("getErrorMessage");
         setDefinitionMethod = Migration.class.getMethod("setDefinition", MigrationDefinition.class);
         getIdMethod = Migration.class.getMethod("getId");
         getStartedAtMethod = Migration.class.getMethod("getStartedAt");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getReportsMethod = Migration.class.getMethod("getReports");
         // Parameter types must match the declaration exactly: complete takes Boolean, so a lookup
         // with boolean.class would fail.
         completeMethod = Migration.class.getMethod("complete", Boolean.class);
         setFinishedAtMethod = Migration.class.getMethod("setFinishedAt", Instant.class);
         getCancelledAtMethod = Migration.class.getMethod("getCancelledAt");
         startMethod = Migration.class.getMethod("start");
         setIdMethod = Migration.class.getMethod("setId", Long.class);
         // clone is protected on Object and has to be looked up with getDeclaredMethod there.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         setStartedAtMethod = Migration.class.getMethod("setStartedAt", Instant.class);
         getCreatedAtMethod = Migration.class.getMethod("getCreatedAt");
         toStringMethod = Migration.class.getMethod("toString");
         failMethod = Migration.class.getMethod("fail", Exception.class);
         setErrorMessageMethod = Migration.class.getMethod("setErrorMessage", String.class);
         setCreatedAtMethod = Migration.class.getMethod("setCreatedAt", Instant.class);
         cancelMethod = Migration.class.getMethod("cancel");
         getStatusMethod = Migration.class.getMethod("getStatus");
         deleteMethod = PanacheEntityBase.class.getMethod("delete");
      } catch (Throwable thrown) {
         // Any lookup failure propagates out of the static block; a checked NoSuchMethodException
         // arrives wrapped in ExceptionInInitializerError, and later uses of the class fail with
         // NoClassDefFoundError.
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable unchanged without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast is erased, so thrown passes through as its real type, while T, inferred as
      // RuntimeException at the call sites, keeps the checked-exception rules satisfied.
      throw (T) thrown;
   }

   private static Object intercept(Object proxy, Method method, Object[] args, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
      try {
         // Exceptions from the interceptor, checked or not, reach the caller of the override
         // unchanged, although only clone declares a checked exception.
         return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, args, stubValue, interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }
}
