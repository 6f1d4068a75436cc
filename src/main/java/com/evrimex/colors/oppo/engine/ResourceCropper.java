/*
 * Coroutine body that produces a cropped Bitmap from a drawable resource. create copies the
 * captured width, height, ContextHolder and resource id into a fresh instance bound to a new
 * continuation. invoke runs that copy's invokeSuspend at once. The crop matches the
 * width-to-height ratio of the target while keeping as much of the source as fits. A failed decode
 * or any exception gives null, not a thrown error.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.math.MathKt;
import kotlinx.coroutines.CoroutineScope;

public final class ResourceCropper extends ArityContinuation implements BinaryLambda {
    public final int $height;
    public final ContextHolder $resources;
    public final int $width;
    public final int $drawableRes;

    public ResourceCropper(int width, int height, ContextHolder contextHolder, int drawableRes, Continuation continuation) {
        super(2, continuation);
        this.$width = width;
        this.$height = height;
        this.$resources = contextHolder;
        this.$drawableRes = drawableRes;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResourceCropper(this.$width, this.$height, this.$resources, this.$drawableRes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResourceCropper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Decodes the drawable and center-crops it to the requested aspect ratio.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any decoding starts.
        ResultKt.throwOnFailure(obj);
        try {
            // Float division. A $height of 0 gives Infinity, which leads to a 0-height crop, or
            // NaN when $width is also 0, which makes roundToInt throw. Both land in the catch and
            // return null.
            float f = (float) this.$width / this.$height;
            Resources resources = this.$resources.application.getResources();
            Bitmap bitmap = BitmapFactory.decodeResource(resources, this.$drawableRes);
            if (bitmap == null) {
                return null;
            }
            // Example: target 200x100 gives f = 2.0, and a 400x400 bitmap has ratio 1.0. Then
            // cropHeight = round(400 / 2) = 200 and top = (400 - 200) / 2 = 100, so the result is
            // rows 100 to 299 at full width.
            if (f >= (float) bitmap.getWidth() / bitmap.getHeight()) {
                int cropHeight = MathKt.roundToInt(bitmap.getWidth() / f);
                int height = (bitmap.getHeight() - cropHeight) / 2;
                // These clamps keep the crop rectangle inside the bitmap, so createBitmap gets
                // valid bounds.
                if (height < 0) {
                    height = 0;
                }
                int height2 = bitmap.getHeight() - height;
                if (cropHeight > height2) {
                    cropHeight = height2;
                }
                return Bitmap.createBitmap(bitmap, 0, height, bitmap.getWidth(), cropHeight);
            }
            // Example: target 100x200 gives f = 0.5, and with a 400x400 bitmap cropWidth = 200 and
            // left = 100, keeping the middle columns at full height.
            int cropWidth = MathKt.roundToInt(bitmap.getHeight() * f);
            int width = (bitmap.getWidth() - cropWidth) / 2;
            if (width < 0) {
                width = 0;
            }
            int width2 = bitmap.getWidth() - width;
            if (cropWidth > width2) {
                cropWidth = width2;
            }
            return Bitmap.createBitmap(bitmap, width, 0, cropWidth, bitmap.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
