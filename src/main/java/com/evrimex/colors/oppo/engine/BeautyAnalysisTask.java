/*
 * Wraps a single image-analysis call on one bitmap as a two-argument suspend lambda. create builds
 * a fresh task with the same view model and bitmap and the new completion, invoke runs create and
 * then invokeSuspend with the unit value, and invokeSuspend makes the call. The task holds no
 * state beyond its three final fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambda that runs one analysis step on a bitmap:
 * variant 0 detects the face mesh, any other variant runs the multi-class segmentation.
 */
public final class BeautyAnalysisTask extends ArityContinuation implements BinaryLambda {
    /**
     * Only 0 selects face mesh detection; any other byte selects segmentation, and create
     * normalizes such values to 1.
     */
    public final byte variant;
    public final BeautyViewModel viewModel;
    public final Bitmap bitmap;

    public BeautyAnalysisTask(BeautyViewModel beautyViewModel, Bitmap bitmap2, Continuation $completion, byte variant) {
        super(2, $completion);
        this.variant = variant;
        this.viewModel = beautyViewModel;
        this.bitmap = bitmap2;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.variant) {
            case 0:
                return new BeautyAnalysisTask(this.viewModel, this.bitmap, $completion, (byte)0);
            default:
                return new BeautyAnalysisTask(this.viewModel, this.bitmap, $completion, (byte)1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                // The first argument reaches only create, which ignores it, so the bitmap always
                // comes from the fields.
                return ((BeautyAnalysisTask)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((BeautyAnalysisTask)this.create(p1, (Continuation)p2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Bitmap source;
        switch (this.variant) {
            case 0:
                // throwOnFailure rethrows the exception when $result carries a failure, so a
                // failed resume never reaches the detector.
                ResultKt.throwOnFailure($result);
                source = this.bitmap;
                return this.viewModel.faceMeshDetector.detect(source);
            default:
                ResultKt.throwOnFailure($result);
                source = this.bitmap;
                return this.viewModel.multiClassSegmenter.segment(source);
        }
    }
}
