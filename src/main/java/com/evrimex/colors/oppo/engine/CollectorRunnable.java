/*
 * Captures the arguments of one error report so the report can be delivered later as a Runnable.
 * When run, it reads the router's target listener and passes index, key, id generator, buffer
 * descriptor, exception and flag to that listener's onError.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

import java.io.IOException;

public final class CollectorRunnable implements Runnable {
   public final EventRouter eventRouter;
   public final Pair indexAndKey;
   public final IdGenerator2 idGenerator;
   public final BufferDescriptor bufferDescriptor;
   public final IOException error;
   public final boolean flag;

   public CollectorRunnable(EventRouter eventRouter, Pair indexAndKey, IdGenerator2 idGenerator, BufferDescriptor bufferDescriptor, IOException error, boolean flag) {
      this.eventRouter = eventRouter;
      this.indexAndKey = indexAndKey;
      this.idGenerator = idGenerator;
      this.bufferDescriptor = bufferDescriptor;
      this.error = error;
      this.flag = flag;
   }

   @Override
   public final void run() {
      // The listener is looked up when run executes, not at construction, so it is whichever
      // listener the router's target holds at that moment. The cast throws ClassCastException if
      // that listener is not a LoadCallback.
      ListenerBase listener = this.eventRouter.target.listener;
      Pair pair = this.indexAndKey;
      // pair.first must hold an Integer, since unboxing a null throws NullPointerException.
      // pair.second must hold a CacheKey3 or null.
      int index = (Integer)pair.first;
      CacheKey3 key = (CacheKey3)pair.second;
      IdGenerator2 idGenerator = this.idGenerator;
      BufferDescriptor bufferDescriptor = this.bufferDescriptor;
      IOException error = this.error;
      ((LoadCallback)listener).onError(index, key, idGenerator, bufferDescriptor, error, this.flag);
   }
}
