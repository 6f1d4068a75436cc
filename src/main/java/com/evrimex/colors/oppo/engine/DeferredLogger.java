/*
 * Creates the java.util.logging Logger named after Guava's AbstractFuture lazily, on first
 * request, and then reuses it.
 */
package com.evrimex.colors.oppo.engine;

import java.util.logging.Logger;
import com.google.common.util.concurrent.AbstractFuture;

public final class DeferredLogger {
   public volatile Logger logger;
   public final Object lock = new Object();
   public final String name;

   public DeferredLogger() {
      this.name = AbstractFuture.class.getName();
   }

   public final Logger getLogger() {
      // Double-checked locking: the volatile read skips the lock once the logger is set, and the
      // second read under the lock stops two racing threads from both creating it.
      Logger current = this.logger;
      if (current != null) {
         return current;
      }
      Logger existing;
      synchronized (this.lock) {
         existing = this.logger;
         if (existing == null) {
            return this.logger = Logger.getLogger(this.name);
         }
      }
      return existing;
   }
}
