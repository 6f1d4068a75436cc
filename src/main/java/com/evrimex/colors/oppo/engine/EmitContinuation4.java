/*
 * Resumption state for a suspended StagedFlowCollector.emit call. It keeps the latest result, a
 * label and a BooleanBlob slot, and its invokeSuspend re-enters emit with itself as the
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public BooleanBlob flow;
   public final StagedFlowCollector hardware;

   public EmitContinuation4(StagedFlowCollector this$0, Continuation $completion) {
      super($completion);
      this.hardware = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks the call as a resumption, so emit continues from the saved
      // label rather than starting fresh.
      this.label |= Integer.MIN_VALUE;
      return this.hardware.emit(null, this);
   }
}
