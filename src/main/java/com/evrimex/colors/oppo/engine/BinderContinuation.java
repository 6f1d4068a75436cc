/*
 * Holds the resume state for ViewBinder.bind. invokeSuspend saves the incoming result, sets the
 * sign bit of label, and calls bind again with a null first argument and this frame as the
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BinderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ViewBinder binder;

   public BinderContinuation(ViewBinder binder, ContinuationImpl completion) {
      super(completion);
      this.binder = binder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.binder.bind(null, this);
   }
}
