/*
 * Fans one event out to every listener holder in a copy-on-write list. Each holder's listener gets
 * its own DispatchTask, which Bits.runOn sends to that holder's handler.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientKey {
   public final CopyOnWriteArrayList listeners;
   public final int id;
   public final BindingConfig config;

   public ClientKey(CopyOnWriteArrayList listeners, int id, BindingConfig config) {
      this.listeners = listeners;
      this.id = id;
      this.config = config;
   }

   public void dispatch(ListenerEvent event) {
      // The iterator walks a snapshot, so listeners added or removed while dispatch runs are not
      // seen and cause no ConcurrentModificationException.
      Iterator iterator = this.listeners.iterator();

      while(iterator.hasNext()) {
         HandlerHolder handlerHolder = (HandlerHolder)iterator.next();
         ErrorHandler array = handlerHolder.listener;
         DispatchTask action = new DispatchTask(event, array, (byte)9);
         Bits.runOn(handlerHolder.handler, action);
      }
   }
}
