package com.evrimex.colors.oppo.engine;

/**
 * Holds the state of one suspended emit call between resumptions: the value it was resumed with
 * and its label.
 */
public final class ResumableContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendFunction function;

   public ResumableContinuation(SuspendFunction function, Completion prev) {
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
