/*
 * Coroutine block that sets the first zoom of a collage zoom state so that a bitmap fits a box of
 * given pixel width and height at an output scale. invoke builds a fresh copy through create and
 * runs it at once, and invokeSuspend does the work without suspending. The state's initialized
 * flag guards the setup, so later runs leave scale and offset untouched once it is true.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class SamplingStream extends ArityContinuation implements BinaryLambda {
    public final CollageZoomState $boxWithConstraintsScope;
    public final Bitmap $bitmap;
    public final float $boxWithConstraintsScopeHeightPx;
    public final float $boxWithConstraintsScopeWidthPx;
    public final float $outputScale;

    public SamplingStream(CollageZoomState zoomState, float widthPx, float heightPx, float outputScale, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.$boxWithConstraintsScope = zoomState;
        this.$boxWithConstraintsScopeWidthPx = widthPx;
        this.$boxWithConstraintsScopeHeightPx = heightPx;
        this.$outputScale = outputScale;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the captured values into a new instance tied to the given continuation,
        // and that instance is the one that runs.
        return ((SamplingStream) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SamplingStream(this.$boxWithConstraintsScope, this.$boxWithConstraintsScopeWidthPx, this.$boxWithConstraintsScopeHeightPx, this.$outputScale, this.$bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in carries a failure.
        ResultKt.throwOnFailure(result);
        CollageZoomState zoomState = this.$boxWithConstraintsScope;
        MutableState initializedState = zoomState.initialized;
        if (!((Boolean) initializedState.getValue()).booleanValue()) {
            float widthPx = this.$boxWithConstraintsScopeWidthPx;
            // Setup is skipped while width, height or output scale is zero or negative;
            // initialized stays false, so a later run with real sizes can still apply it.
            if (widthPx > 0.0f) {
                float heightPx = this.$boxWithConstraintsScopeHeightPx;
                if (heightPx > 0.0f) {
                    float outputScale = this.$outputScale;
                    if (outputScale > 0.0f) {
                        Bitmap bitmap = this.$bitmap;
                        float aspect = (float) bitmap.getWidth() / bitmap.getHeight();
                        // Scale so the bitmap covers the box with a small margin.
                        float scale = (aspect > widthPx / heightPx ? heightPx * aspect * 1.05f
                                : widthPx * 1.05f) / outputScale;
                        // Example: a 2000x1000 bitmap (aspect 2) in a 1000x800 box (ratio 1.25)
                        // takes the first branch, 800*2*1.05 = 1680, giving 840 at output scale 2;
                        // a bitmap no wider than the box ratio uses width*1.05 instead.
                        zoomState.zoom.setScale(scale);
                        PackedOffset.Companion.getClass();
                        // Offset goes back to the packed zero offset.
                        zoomState.setOffset(0L);
                        // The flag is set last, after scale and offset, so later runs skip the
                        // setup while it stays true.
                        initializedState.setValue(Boolean.TRUE);
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
