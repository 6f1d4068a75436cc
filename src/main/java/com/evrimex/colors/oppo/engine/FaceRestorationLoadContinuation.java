/*
 * Resumes FaceRestorationViewModel's suspended image load. When the awaited step completes,
 * invokeSuspend stores that step's result, marks label, and calls the load entry again with this
 * object. The load then reads result and label to continue where it stopped. collector is the
 * caller's continuation, which the base class keeps so it can receive the final outcome.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.vm.FaceRestorationViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation used to resume the view model's image load. It keeps the last result and label
 * between suspension points.
 */
public final class FaceRestorationLoadContinuation extends ContinuationImpl {

    public final FaceRestorationViewModel viewModel;
    public Object result;
    public int label;

    public FaceRestorationLoadContinuation(FaceRestorationViewModel viewModel, Continuation collector) {
        super(collector);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // Passes itself back so the load resumes from the state held in label.
        return FaceRestorationViewModel._access$loadImage_viCIZxY(viewModel, 0L, this);
    }
}
