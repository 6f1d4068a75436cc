/*
 * Runnable that turns a RunRequest into a task through its FlagSource, then either runs it at once
 * or parks it on a SerialExecutor, deciding under that executor's lock.
 */
package com.evrimex.colors.oppo.engine;

public final class DeferredRunner implements Runnable {

   public final FlagSource flags;

   public final RunRequest solver;

   public final SerialExecutor executor;

   @Override
   public final void run() {
      Runnable runnable = this.flags.toRunnable(this.solver);
      boolean runNow;
      synchronized(this.executor) {
         SerialExecutor executor = this.executor;
         // Runs right away when the executor is ready, otherwise keeps the task pending.
         if(executor.ready) {
            runNow = true;
         } else {
            // Assigning pending replaces any task already parked, so only the latest deferred task
            // is kept.
            executor.pending = runnable;
            runNow = false;
         }
      }

      // The task runs after the synchronized block ends, so the executor's lock is not held while
      // the task executes.
      if(runNow) {
         runnable.run();
      }
   }

   public DeferredRunner(FlagSource flags, RunRequest solver, SerialExecutor executor) {
      this.flags = flags;
      this.solver = solver;
      this.executor = executor;
   }
}
