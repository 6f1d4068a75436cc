/*
 * Resumption state for ImageStylesViewModel's safe gallery save. When the save suspends, it is
 * later resumed through invokeSuspend, which stores the resumed value and re-enters the save
 * through the view model's accessor, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.styles.ImageStylesViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public final class StylesSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageStylesViewModel this$0;

    public StylesSaveContinuation(ImageStylesViewModel imageStylesViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = imageStylesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as being resumed, so the re-entered
        // function continues from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object saveResult = ImageStylesViewModel._access$safeSaveBitmapToGallery_BWLJW6A(this.this$0, null, null, 0, this);
        if (saveResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return saveResult;
        }
        // A suspended call passes the suspension marker back unchanged, while a finished call's
        // value is boxed with ResultBoxes.box before being returned.
        return ResultBoxes.box(saveResult);
    }
}
