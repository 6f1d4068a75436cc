/*
 * Continuation object for the view model's suspending doSegmentation call. It carries fields for
 * values kept across suspension and restarts the call when resumed.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SegmentationContinuation2 extends ContinuationImpl {
    /**
     * Nothing in this class sets these fields; they keep their defaults unless other code writes
     * them.
     */
    public float segmentX;
    public float segmentY;
    public PixelSurface surface;
    public long ptr;
    public Object result;
    public int label;
    public final LamaCleanerViewModel viewModel;

    public SegmentationContinuation2(LamaCleanerViewModel lamaCleanerViewModel, Continuation continuationContext) {
        super(continuationContext);
        this.viewModel = lamaCleanerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling doSegmentation again with 0.0 for both coordinates and this object as
        // its continuation.
        return this.viewModel.doSegmentation(0.0f, 0.0f, this);
    }
}
