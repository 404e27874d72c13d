/*
 * Stands in for an Execution entity: each overridden Execution, Object and HibernateProxy method
 * hands the call to the interceptor stored in the instance, as a reflective Method plus its
 * arguments. The static block resolves those Method objects once when the class initializes, and
 * each override passes them through the shared intercept helper to Hibernate's
 * InterceptorDispatcher. The interceptor is per instance and set through
 * $$_hibernate_set_interceptor, while the Method handles are shared by all instances.
 */
package org.kie.processmigration.model;

import java.lang.reflect.Method;
import java.net.URI;
import java.time.Instant;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;
import org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher;

public class Execution$HibernateProxy$VU3U47xP extends Execution implements HibernateProxy, ProxyConfiguration {
   /**
    * Each call reads this field again, so replacing it redirects later calls; it stays null until
    * $$_hibernate_set_interceptor runs.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   private static final Method cloneMethod;
   private static final Method equalsMethod;
   private static final Method toStringMethod;
   private static final Method hashCodeMethod;
   private static final Method getTypeMethod;
   private static final Method canEqualMethod;
   private static final Method getCallbackUrlMethod;
   private static final Method getScheduledStartTimeMethod;
   private static final Method setCallbackUrlMethod;
   private static final Method setScheduledStartTimeMethod;
   private static final Method setTypeMethod;
   private static final Method writeReplaceMethod;
   private static final Method getHibernateLazyInitializerMethod;

   @Override
   protected Object clone() throws CloneNotSupportedException {
      return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public boolean equals(final Object o) {
      // The stub is false rather than null because the result is cast to Boolean and unboxed, and
      // unboxing a null would throw NullPointerException.
      return (Boolean)intercept(this, equalsMethod, new Object[]{o}, false, this.$$_hibernate_interceptor);
   }

   @Override
   public String toString() {
      return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   @Override
   public int hashCode() {
      // The stub is 0 for the same reason: the Integer result is unboxed to int.
      return (Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
   }

   public Execution$ExecutionType getType() {
      return (Execution$ExecutionType)intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   protected boolean canEqual(final Object other) {
      return (Boolean)intercept(this, canEqualMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
   }

   public URI getCallbackUrl() {
      return (URI)intercept(this, getCallbackUrlMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Instant getScheduledStartTime() {
      return (Instant)intercept(this, getScheduledStartTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Execution setCallbackUrl(final URI callbackUrl) {
      return (Execution)intercept(this, setCallbackUrlMethod, new Object[]{callbackUrl}, null, this.$$_hibernate_interceptor);
   }

   public Execution setScheduledStartTime(final Instant scheduledStartTime) {
      return (Execution)intercept(this, setScheduledStartTimeMethod, new Object[]{scheduledStartTime}, null, this.$$_hibernate_interceptor);
   }

   /**
    * Setters return the dispatcher's result cast to Execution, so a chained call continues on
    * whatever object the dispatcher returned.
    */
   public Execution setType(final Execution$ExecutionType type) {
      return (Execution)intercept(this, setTypeMethod, new Object[]{type}, null, this.$$_hibernate_interceptor);
   }

   public Object writeReplace() {
      return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   static {
      try {
         // clone is protected on Object, so getMethod would not find it and getDeclaredMethod on
         // Object.class is needed; canEqual below is protected too and is looked up the same way.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         equalsMethod = Execution.class.getMethod("equals", Object.class);
         toStringMethod = Execution.class.getMethod("toString");
         hashCodeMethod = Execution.class.getMethod("hashCode");
         getTypeMethod = Execution.class.getMethod("getType");
         canEqualMethod = Execution.class.getDeclaredMethod("canEqual", Object.class);
         getCallbackUrlMethod = Execution.class.getMethod("getCallbackUrl");
         getScheduledStartTimeMethod = Execution.class.getMethod("getScheduledStartTime");
         setCallbackUrlMethod = Execution.class.getMethod("setCallbackUrl", URI.class);
         setScheduledStartTimeMethod = Execution.class.getMethod("setScheduledStartTime", Instant.class);
         setTypeMethod = Execution.class.getMethod("setType", Execution$ExecutionType.class);
         // These two are resolved on HibernateProxy itself, so the dispatcher receives the
         // interface method rather than one declared on Execution.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      } catch (Throwable thrown) {
         // A failed lookup aborts class initialization; a checked NoSuchMethodException reaches
         // the caller wrapped in ExceptionInInitializerError, and later uses of the class fail
         // with NoClassDefFoundError.
         throw rethrow$(thrown);
      }
   }

   // Rethrows any throwable unchanged without having to declare it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site and the cast is erased, so the
      // original throwable escapes as its real type; the declared return type only lets callers
      // write throw.
      throw (T) thrown;
   }

   private static Object intercept(Object proxy, Method method, Object[] args, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
      try {
         // Any throwable from the interceptor, checked or not, reaches the caller of the override
         // unchanged.
         return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, args, stubValue, interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }
}
