/*
 * Continuation for ImageStylesViewModel's bitmap load. On resume it stores the result and sets the
 * sign bit of label, then re-enters the load with null and itself, so the load continues from its
 * saved label state.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.styles.ImageStylesViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SafeLoadBitmapContinuation extends SuspendBlock {
    public int label;
    public Object result;
    public final ImageStylesViewModel this$0;

    public SafeLoadBitmapContinuation(ImageStylesViewModel imageStylesViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = imageStylesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this.result = state;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ImageStylesViewModel._access$safeLoadBitmap_gIAlu_s(this.this$0, null, this);
        // The suspension marker passes through as is; any other outcome is boxed through
        // ResultBoxes.box.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultBoxes.box(outcome);
    }
}
