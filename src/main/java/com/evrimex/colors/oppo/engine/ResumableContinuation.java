package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of one suspended emit call between resumptions: the value it was resumed with
 * and its label.
 */
public final class ResumableContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector function;

   public ResumableContinuation(FlowCollector function, Continuation prev) {
      super(prev);
      this.function = function;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // Store the resumed value before re-entering emit, which receives this object as its
      // continuation.
      this.result = $result;
      // Set the sign bit so the resumed call knows it is continuing, not starting.
      this.label |= Integer.MIN_VALUE;
      return this.function.emit(null, this);
   }
}
