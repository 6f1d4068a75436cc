/*
 * Continuation for a suspended FlowCollector.emit call: on resumption it stores the result, sets
 * the label's sign bit to mark the resumed state, and calls emit(null, this) again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector target;

   public SuspendingContinuation6(FlowCollector target, Continuation completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.emit((Object)null, (Continuation)this);
   }
}
