/*
 * Runs in two stages: a type-0 task posts a type-1 copy of itself to the shared scheduler, and any
 * other type flushes its target unless that target is filtered.
 */
package com.evrimex.colors.oppo.engine;

public final class SchedulingTask implements Runnable {
   public final byte type;
   public final FlushTarget task;

   public SchedulingTask(FlushTarget task, byte type) {
      this.type = type;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (this.type) {
         case 0:
            // Re-posts instead of flushing, so the flush always runs on the scheduler's executor.
            SchedulerHolder.getScheduler().execute(new SchedulingTask(this.task, (byte)1));
            break;
         default:
            FlushTarget target = this.task;
            if (!target.filtered) {
               target.flush();
            }
      }
   }
}
