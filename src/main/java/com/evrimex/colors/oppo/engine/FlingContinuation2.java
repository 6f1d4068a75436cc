/*
 * Holds the suspended state of onPreFling_QWom1Mo on the bottom sheet nested scroll connection.
 * Each resume goes back into that method with this object, so it continues from the stored label.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation2 extends ContinuationImpl {
   public final SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 connection;
   public int label;
   public Object result;
   /**
    * Holds the fling velocity so it survives suspension.
    */
   public long velocity;

   public FlingContinuation2(SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 connection, Continuation completion) {
      super(completion);
      this.connection = connection;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resume. The 0L argument is ignored because
      // the stored state is used.
      this.label |= Integer.MIN_VALUE;
      return this.connection.onPreFling_QWom1Mo(0L, this);
   }
}
