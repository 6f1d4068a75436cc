/*
 * A Kotlin coroutine frame for LamaCleanerViewModel.cacheImage that stores the resume result and
 * label between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LamaCacheContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LamaCleanerViewModel viewModel;

    public LamaCacheContinuation(LamaCleanerViewModel lamaCleanerViewModel, Continuation completion) {
        super(completion);
        this.viewModel = lamaCleanerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells cacheImage to reuse this frame as a resumption instead of creating a
        // new one.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling cacheImage again with this frame; on this path the first argument is
        // null.
        return this.viewModel.cacheImage(null, this);
    }
}
