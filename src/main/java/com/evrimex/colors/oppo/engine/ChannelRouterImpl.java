/*
 * Reacts to lifecycle events by starting and stopping one coroutine job. The create event launches
 * a job in the pipeline scope and stores it in a shared holder. The clear event cancels that job
 * and empties the holder. ON_DESTROY resumes the pending continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleOwner;

public final class ChannelRouterImpl implements ChannelRouter {
   public final LifecycleEvent createEvent;
   /**
    * Holds the running Job between the create and clear events; null when none is running.
    */
   public final ValueHolder2 holder;
   public final CoroutineScope pipeline;
   public final LifecycleEvent clearEvent;
   public final PendingContinuation continuation;
   public final CancellableJob2 dispatcher;
   public final BinaryLambda block;

   public ChannelRouterImpl(LifecycleEvent createEvent, ValueHolder2 holder, CoroutineScope pipeline, LifecycleEvent clearEvent, PendingContinuation continuation, CancellableJob2 dispatcher, BinaryLambda block) {
      this.createEvent = createEvent;
      this.holder = holder;
      this.pipeline = pipeline;
      this.clearEvent = clearEvent;
      this.continuation = continuation;
      this.dispatcher = dispatcher;
      this.block = block;
   }

   @Override
   public final void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event) {
      // Returns right after launching, so an event equal to createEvent never reaches the clear or
      // destroy checks.
      if (event == this.createEvent) {
         this.holder.value = CoroutineLauncher.start(this.pipeline, null, null, new DragGestureCoroutine(this.dispatcher, this.block, null, (byte) 5), 3);
         return;
      }

      // Cancelling before clearing means a later create event starts a fresh job instead of
      // leaving the old one running. A null holder is simply cleared again.
      if (event == this.clearEvent) {
         Job job = (Job)this.holder.value;
         if (job != null) {
            job.cancel(null);
         }

         this.holder.value = null;
      }

      // Checked separately, so if clearEvent is ON_DESTROY the job is cancelled and the
      // continuation resumed in the same call.
      if (event == LifecycleEvent.ON_DESTROY) {
         this.continuation.resumeWith(UnitValue.INSTANCE);
      }

   }
}
