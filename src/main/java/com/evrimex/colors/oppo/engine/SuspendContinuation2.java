/*
 * Continuation that resumes a suspended emit call on its FlowCollector owner.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendContinuation2 extends ContinuationImpl {
   public final FlowCollector owner;
   public Object result;
   public int label;

   public SuspendContinuation2(FlowCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resume, so emit continues from the stored label and result
      // rather than starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
