/*
 * Continuation for a suspended AssetDownloader.download call. On resumption it stores the incoming
 * result, sets the sign bit of `label`, and calls download again with itself so the download
 * resumes where it stopped.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public final AssetDownloader downloader;
    public Object result;
    public int label;

    public SuspendWrapperContinuation(AssetDownloader assetDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.downloader = assetDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.downloader.download(null, null, this);
        // The suspension marker is passed on unchanged so the caller keeps waiting; any other
        // result is boxed through ResultBoxes.box.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultBoxes.box(outcome);
    }
}
