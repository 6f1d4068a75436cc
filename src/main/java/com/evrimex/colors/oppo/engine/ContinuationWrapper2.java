/*
 * Continuation that re-enters ImageSegmentationHelper.process when resumed. It stores the resumed
 * value and sets the sign bit of stateBits before calling process with itself. It then hands back
 * the suspended marker unchanged, or boxes any other value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationWrapper2 extends SuspendContinuation18 {
   public Object result;
   public int stateBits;
   public final ImageSegmentationHelper owner;

   public ContinuationWrapper2(ImageSegmentationHelper owner, SuspendContinuation18 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      Object value = this.owner.process(null, this);
      if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return value;
      } else {
         return ResultBoxes.box(value);
      }
   }
}
