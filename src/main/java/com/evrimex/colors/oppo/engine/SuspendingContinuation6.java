package com.evrimex.colors.oppo.engine;

public final class SuspendingContinuation6 extends ContinuationBase {
   public Object result;
   public int label;
   public final EmitTarget target;

   public SuspendingContinuation6(EmitTarget target, ContinuationHandle completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters emit with this continuation as the handle.
      this.label |= Integer.MIN_VALUE;
      return this.target.emit((Object)null, (ContinuationHandle)this);
   }
}
