/*
 * Renders a popout grid bitmap as a two-argument coroutine lambda that holds its inputs in final
 * fields. create copies every field into a fresh instance bound to the given completion, and
 * invoke runs that copy's invokeSuspend with the unit value. invokeSuspend checks the source
 * bitmap and target size, scales an optional overlay into a background, prepares the items,
 * derives a crop rectangle and hands everything to PopoutGridRenderer.render. Failures are
 * returned as boxed failure results rather than thrown. The scaled background is recycled on both
 * the success path and the failure path.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class RasterRenderLambda extends ArityContinuation implements BinaryLambda {
    public final PopoutTransformState transformState;
    public final Bitmap overlayBitmap;
    public final MomentsBackgroundMode backgroundMode;
    public final Bitmap sourceBitmap;
    public final PopoutLayoutType layoutType;
    public final List items;
    /**
     * Stored as a short, so the constructor's int is truncated: 40000 becomes -25536 and is then
     * rejected by the positive-size check.
     */
    public final short targetSize;

    public RasterRenderLambda(Bitmap bitmap, int i, Bitmap overlay, List items, PopoutLayoutType layout, PopoutTransformState transformState, MomentsBackgroundMode background, Continuation cont) {
        super(2, cont);
        this.sourceBitmap = bitmap;
        this.targetSize = (short) i;
        this.overlayBitmap = overlay;
        this.items = items;
        this.layoutType = layout;
        this.transformState = transformState;
        this.backgroundMode = background;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PopoutLayoutType layout = this.layoutType;
        PopoutTransformState transform = this.transformState;
        MomentsBackgroundMode bg = this.backgroundMode;
        return new RasterRenderLambda(this.sourceBitmap, this.targetSize, this.overlayBitmap, this.items, layout, transform, bg, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScopeData, or the cast throws; create ignores it
        // anyway and only binds the continuation.
        return ((RasterRenderLambda) create((CoroutineScopeData) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap srcMain = this.sourceBitmap;
        // Rethrows at once if the resumed value is a failure result, before any bitmap work
        // starts.
        ResultKt.throwOnFailure(obj);
        Object onFailure;
        Bitmap scaledBg = null;
        Object rendered;
        try {
            boolean recycled = srcMain.isRecycled();
            // A recycled source is reported as a failure result, not an exception, so the caller
            // gets a Result either way.
            if (recycled) {
                java.lang.IllegalStateException err = new java.lang.IllegalStateException("Main bitmap is recycled");
                onFailure = ResultKt.createFailure(err);
                return ResultBoxes.box(onFailure);
            }
            int targetSize = (int)this.targetSize;
            if (targetSize > 0) {
                Bitmap overlay = this.overlayBitmap;
                if (overlay != null) {
                    boolean overlayRecycled = overlay.isRecycled();
                    if (!overlayRecycled) {
                        // scaledBg stays null when there is no usable overlay, and render must
                        // then cope with a null background.
                        scaledBg = PopoutGridRenderer.scaleBackground(srcMain, overlay);
                    }
                }
                PopoutLayoutType layout = this.layoutType;
                List items = this.items;
                List defaultItems = RasterUtils.DEFAULT_ITEMS;
                java.util.List prepared = RasterUtils.prepareItems(srcMain, items);
                RectF crop = null;
                // Prefer the scaled background for the crop, else fall back to the original overlay.
                if (scaledBg != null && !scaledBg.isRecycled()) {
                    // The crop is measured against the main bitmap's size, whichever bitmap it is
                    // taken from.
                    int mainWidth = srcMain.getWidth();
                    int mainHeight = srcMain.getHeight();
                    crop = PopoutGridMath.cropFor(scaledBg, mainWidth, mainHeight);
                } else if (overlay != null && !overlay.isRecycled()) {
                    int mainWidth = srcMain.getWidth();
                    int mainHeight = srcMain.getHeight();
                    crop = PopoutGridMath.cropFor(overlay, mainWidth, mainHeight);
                }
                Paint paint = PopoutGridRenderer.PAINT;
                PopoutTransformState transform = this.transformState;
                MomentsBackgroundMode background = this.backgroundMode;
                // crop is null when neither the scaled background nor the overlay is usable.
                rendered = PopoutGridRenderer.render(layout, srcMain, scaledBg, (List)prepared, transform, background, this.targetSize, crop);
            } else {
                java.lang.IllegalArgumentException err = new java.lang.IllegalArgumentException("Target size must be positive: " + targetSize);
                onFailure = ResultKt.createFailure(err);
                return ResultBoxes.box(onFailure);
            }
        } catch (Throwable error) {
            try {
                // The finally block recycles the scaled background even if wrapping the error
                // throws, so the failure path still releases it.
                onFailure = ResultKt.createFailure(error);
            } finally {
                if (scaledBg != null) {
                    boolean scaledRecycled = scaledBg.isRecycled();
                    if (!scaledRecycled) {
                        scaledBg.recycle();
                    }
                }
            }
            return ResultBoxes.box(onFailure);
        }
        // Recycled only after render returns, so scaledBg is valid only for the length of that
        // call.
        if (scaledBg != null && !scaledBg.isRecycled()) {
            scaledBg.recycle();
        }
        return ResultBoxes.box(rendered);
    }
}
