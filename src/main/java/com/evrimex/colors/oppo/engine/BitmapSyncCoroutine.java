/*
 * Compares a captured bitmap and image state with the last values kept in two holders, and queues
 * render tasks on a GL surface only for what changed. invoke makes a fresh copy through create and
 * runs its body at once, ignoring what the body returns. The body reads the surface, state and
 * bitmap holders and queues up to two tasks on the GL thread. It then writes the captured values
 * back, so the next run compares against them.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.util.Log;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapSyncCoroutine extends ArityContinuation implements Function2 {
    public final /* synthetic */ BeautyUiState.ImageState imageState;
    public final /* synthetic */ Bitmap bitmap;
    public final /* synthetic */ ValueSetter surfaceSource;
    public final /* synthetic */ ValueSetter stateSource;
    public final /* synthetic */ ValueSetter bitmapSource;

    public BitmapSyncCoroutine(BeautyUiState.ImageState imageState, Bitmap bitmap,
                               ValueSetter valueSetter, ValueSetter valueSetter2, ValueSetter valueSetter3, CoroutineContinuation continuation) {
        super(2, continuation);
        this.imageState = imageState;
        this.bitmap = bitmap;
        this.surfaceSource = valueSetter;
        this.stateSource = valueSetter2;
        this.bitmapSource = valueSetter3;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        return new BitmapSyncCoroutine(this.imageState, this.bitmap, this.surfaceSource,
                this.stateSource, this.bitmapSource, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BitmapSyncCoroutine coroutine = (BitmapSyncCoroutine) create((SuspendScope) obj, (CoroutineContinuation) obj2);
        coroutine.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any holder is read.
        ResultKt.throwOnFailure(obj);
        GLSurfaceView gLSurfaceView = (BeautyGlSurfaceView) surfaceSource.getValue();
        // With no surface, nothing is queued and the holders keep their old values, so a later run
        // still compares against the last values that were sent.
        if (gLSurfaceView == null) {
            return UnitValue.INSTANCE;
        }
        ValueSetter valueSetter = this.stateSource;
        BeautyUiState.ImageState imageState2 = (BeautyUiState.ImageState) valueSetter.getValue();
        ValueSetter valueSetter2 = this.bitmapSource;
        Bitmap bitmap2 = (Bitmap) valueSetter2.getValue();
        Bitmap bitmap3 = this.bitmap;
        // A null bitmap queues nothing, and neither does the same reference as the stored one,
        // because identity is compared, not content. Example: stored A and captured B queue task
        // 10 with B.
        if (!(bitmap3 == null || bitmap3 == bitmap2)) {
            String tag = RendererLogs.logger.tag;
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, "updateBitmap");
            }
            gLSurfaceView.queueEvent(new RendererTask(gLSurfaceView, bitmap3, (byte) 10));
        }
        BeautyUiState.ImageState imageState3 = this.imageState;
        // Skipped when no state has been stored yet. Otherwise the task is queued if either the
        // mask state or the face landmarker result differs by equals. The captured state must be
        // non-null here.
        if (!(imageState2 == null || (Intrinsics.areEqual(imageState3.getMaskState(), imageState2.getMaskState()) && Intrinsics.areEqual(imageState3.getFaceLandmarkerResult(), imageState2.getFaceLandmarkerResult())))) {
            String tag = RendererLogs.logger.tag;
            if (Log.isLoggable(tag, 4)) {
                Log.i(tag, "updateAnalysisData");
            }
            gLSurfaceView.queueEvent(new RendererTask(gLSurfaceView, imageState3, (byte) 11));
        }
        // Both holders are written even when the value is null or unchanged. So a null bitmap
        // clears the stored one, and the next non-null bitmap is always sent.
        valueSetter.setValue(imageState3);
        valueSetter2.setValue(bitmap3);
        return UnitValue.INSTANCE;
    }
}
