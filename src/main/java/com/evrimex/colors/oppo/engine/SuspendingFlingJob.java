/*
 * Continuation frame for the bottom-sheet nested-scroll connection's suspending onPostFling. When
 * resumed, invokeSuspend stores the result, marks label, and re-enters onPostFling with both
 * Velocity arguments 0 and this frame. The connection then continues from the state saved in this
 * frame instead of starting over.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlingJob extends ContinuationImpl {
    public long resultBits;
    public Object result;
    public int label;
    public final SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 connection;

    public SuspendingFlingJob(SheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1 sheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1, CompletionCallback completionCallback) {
        super(completionCallback);
        this.connection = sheetDefaultsKt$ConsumeSwipeWithinBottomSheetBoundsNestedScrollConnection$1;
    }

    @Override // com.evrimex.colors.oppo.engine.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is the Kotlin coroutine convention telling the re-entered function
        // that this frame is being resumed, so it reuses the frame rather than allocating a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.connection.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
