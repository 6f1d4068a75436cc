/*
 * Resumption state for a suspended ColorsImageLoader.load call. Its invokeSuspend re-enters load
 * and returns the outcome to the resumer.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResult extends ContinuationImpl {
   public Object result;
   public int label;
   public final ColorsImageLoader loader;

   public SuspendResult(ColorsImageLoader this$0, ContinuationImpl $completion) {
      super($completion);
      this.loader = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.loader.load(null, this);
      // The suspension marker passes through unchanged so suspension is still reported. Any
      // finished outcome is wrapped by ResultBoxes.box before it is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxes.box(outcome);
   }
}
