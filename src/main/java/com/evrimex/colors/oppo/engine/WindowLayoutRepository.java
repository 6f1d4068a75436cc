/*
 * Keeps the latest window layout, translated for a context, and passes it to registered listeners.
 * Registration and updates share one lock. A listener added while an update arrives either gets
 * the new layout replayed or is already in the set when that update notifies. Listeners run while
 * the lock is held, in registration order.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;

public final class WindowLayoutRepository implements LayoutListener, Consumer2 {

   public final Context context;
   public final ReentrantLock lock;
   /**
    * Null until the first update; until then addListener replays nothing.
    */
   public WindowLayoutInfo2 info;
   public final LinkedHashSet listeners;

   public WindowLayoutRepository(Context context) {
      this.context = context;
      this.lock = new ReentrantLock();
      this.listeners = new LinkedHashSet();
   }

   // A new listener first receives the last known layout, if any.
   public final void addListener(LayoutConsumer listener) {
      this.lock.lock();

      try {
         WindowLayoutInfo2 current = this.info;
         if (current != null) {
            listener.accept(current);
         }

         // Adding a listener that is already in the set does not add it again, though it still
         // receives the replay above.
         this.listeners.add(listener);
      } finally {
         this.lock.unlock();
      }

   }

   @Override
   public final void accept(Object value) {
      WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) value;
      ReentrantLock lock = this.lock;
      lock.lock();

      try {
         WindowLayoutInfo2 layoutInfo = WindowLayoutHelper.translate(this.context, windowLayoutInfo);
         this.info = layoutInfo;
         Iterator iterator = this.listeners.iterator();

         while(iterator.hasNext()) {
            ((LayoutListener)iterator.next()).accept(layoutInfo);
         }
      } finally {
         lock.unlock();
      }

   }
}
