/*
 * Scheduled executor that wraps each job before passing it to the delegate, then pairs the wrapper
 * with the delegate's ScheduledFuture in a ScheduledListenableFuture. One-shot jobs are wrapped in
 * anamorphicBlock, and repeating jobs in FailureReportingRunnable. Calls that do not schedule go
 * to DelegatingExecutorService, which is given the same delegate.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ForwardingScheduledExecutor extends DelegatingExecutorService implements ScheduledExecutorService {
   public final ScheduledExecutorService delegate;
   @Override
   public final ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
      // Executors.callable gives the Runnable a null result, so both schedule overloads share the
      // same Callable-based wrapper.
      com.google.common.util.concurrent.anamorphicBlock task =
              new com.google.common.util.concurrent.anamorphicBlock(Executors.callable(command, (Object)null));
      ScheduledFuture future = this.delegate.schedule(task, delay, unit);
      // The delegate runs the wrapper, not command, so the returned future is built from that
      // wrapper and the delegate's future.
      return new ScheduledListenableFuture(task, future);
   }

   public final ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
      // Periodic jobs use a Runnable wrapper, since scheduleAtFixedRate and scheduleWithFixedDelay
      // accept only Runnables.
      FailureReportingRunnable task = new FailureReportingRunnable(command);
      ScheduledFuture future = this.delegate.scheduleAtFixedRate(task, initialDelay, period, unit);
      return new ScheduledListenableFuture(task, future);
   }

   public final ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
      FailureReportingRunnable task = new FailureReportingRunnable(command);
      ScheduledFuture future = this.delegate.scheduleWithFixedDelay(task, initialDelay, delay, unit);
      return new ScheduledListenableFuture(task, future);
   }

   public final ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
      com.google.common.util.concurrent.anamorphicBlock task =
              new com.google.common.util.concurrent.anamorphicBlock(callable);
      ScheduledFuture future = this.delegate.schedule(task, delay, unit);
      return new ScheduledListenableFuture(task, future);
   }

   public ForwardingScheduledExecutor(ScheduledExecutorService delegate) {
      super(delegate);
      this.delegate = delegate;
   }
}
