/*
 * Tracks window layout listeners per Context for a WindowLayoutComponent, and shares one
 * MulticastConsumer among all listeners of the same context. The first listener for an Activity
 * binds that consumer through the producer. The reflected call it returns is kept and invoked when
 * the last listener for that context is removed. Non-activity contexts get one empty layout at
 * once and no binding. One ReentrantLock guards the three maps, so addListener and removeListener
 * never change them at the same time.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptyList;

public class WindowLayoutTracker extends ContextEventHandler {
   public final WindowLayoutComponent component;
   /**
    * Maps each bound consumer to the ReflectedCall that removeListener invokes once the consumer
    * has no listeners. Only Activity-bound consumers get an entry.
    */
   public final LinkedHashMap consumerToCall;
   /**
    * Holds at most one consumer per context. It is shared by every listener added for that
    * context.
    */
   public final LinkedHashMap contextToConsumer;
   public final ReentrantLock lock;
   /**
    * Lets removeListener find a listener's context, and so its consumer, from the listener alone.
    */
   public final LinkedHashMap listenerToContext;
   public final WindowLayoutProducer producer;

   public WindowLayoutTracker(WindowLayoutComponent component, WindowLayoutProducer producer) {
      this.component = component;
      this.producer = producer;
      this.lock = new ReentrantLock();
      this.contextToConsumer = new LinkedHashMap();
      this.listenerToContext = new LinkedHashMap();
      this.consumerToCall = new LinkedHashMap();
   }

   @Override
   public void addListener(Context context, LayoutExecutor executor, LayoutListener listener) {
      try {
         LinkedHashMap contextToConsumer = this.contextToConsumer;
         // getClass fails fast with a NullPointerException on a null context, before the lock is
         // taken.
         context.getClass();
         ReentrantLock lock = this.lock;
         lock.lock();
         try {
            MulticastConsumer consumer = (MulticastConsumer)contextToConsumer.get(context);
            Map listenerToContext = this.listenerToContext;
            // A context that already has a consumer gets the listener handed to it through
            // anamorphic, and it is not bound again.
            if (consumer != null) {
               consumer.anamorphic(listener);
               listenerToContext.put(listener, context);
               return;
            }

            // The consumer is put in the maps and given the listener before binding, so the first
            // layout delivered through the binding already reaches this listener.
            MulticastConsumer newConsumer = new MulticastConsumer(context);
            contextToConsumer.put(context, newConsumer);
            listenerToContext.put(listener, context);
            newConsumer.anamorphic(listener);
            if (context instanceof Activity) {
               WindowLayoutProducer producer = this.producer;
               WindowLayoutComponent component = this.component;
               // The receiver points at the consumer's accept method for WindowLayoutInfo, so the
               // component's layout updates go to the consumer.
               WindowInfoReceiver receiver = new WindowInfoReceiver(1, newConsumer, MulticastConsumer.class, "accept", "accept(Landroidx/window/extensions/layout/WindowLayoutInfo;)V", 0);
               ReflectedCall call = producer.bind(component, ClassReference.Companion.of(WindowLayoutInfo.class), (Activity)context, receiver);
               // The returned call is kept so removeListener can invoke it when the last listener
               // leaves.
               this.consumerToCall.put(newConsumer, call);
               return;
            }

            // Non-activity contexts get an empty layout right away.
            newConsumer.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
         } finally {
            lock.unlock();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void removeListener(LayoutListener listener) {
      try {
         LinkedHashMap contextToConsumer = this.contextToConsumer;
         LinkedHashMap listenerToContext = this.listenerToContext;
         ReentrantLock lock = this.lock;
         lock.lock();
         try {
            Context context = (Context)listenerToContext.get(listener);
            // A listener that is unknown or already removed returns here without changing
            // anything, so calling this twice is harmless.
            if (context == null) {
               return;
            }

            MulticastConsumer consumer = (MulticastConsumer)contextToConsumer.get(context);
            if (consumer == null) {
               return;
            }

            Set listeners = consumer.anamorphicBlock;
            ReentrantLock consumerLock = consumer.anamorphicArray;
            // The consumer's own lock is taken while its listener set changes, because the
            // consumer reads that set under the same lock.
            consumerLock.lock();
            try {
               listeners.remove(listener);
            } finally {
               consumerLock.unlock();
            }

            listenerToContext.remove(listener);
            // Only when the last listener goes are the consumer and its kept call removed. A
            // consumer with listeners left stays bound.
            if (listeners.isEmpty()) {
               contextToConsumer.remove(context);
               Registration registration = (Registration)this.consumerToCall.remove(consumer);
               // Consumers for non-activity contexts have no kept call, so null is possible here
               // and means there is nothing to invoke.
               if (registration != null) {
                  Object[] arguments = new Object[1];
                  ReflectedCall call = (ReflectedCall)registration;
                  Method method = call.method;
                  Object target = call.target;
                  arguments[0] = call.argument;
                  // Runs the kept method on its target with its stored argument. Any exception
                  // this throws, including InvocationTargetException, is rethrown unchanged below.
                  method.invoke(target, arguments);
               }
            }
         } finally {
            lock.unlock();
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets checked exceptions from reflection pass through without being
      // declared.
      throw (T)thrown;
   }
}
