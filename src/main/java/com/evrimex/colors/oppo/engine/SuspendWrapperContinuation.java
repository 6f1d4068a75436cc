package com.evrimex.colors.oppo.engine;

public final class SuspendWrapperContinuation extends ContinuationBase {
    public final AssetDownloader downloader;
    public Object result;
    public int label;

    public SuspendWrapperContinuation(AssetDownloader assetDownloader, ContinuationBase continuation) {
        super(continuation);
        this.downloader = assetDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so download treats the call as resuming this continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.downloader.download(null, null, this);
        // The suspension marker passes through unwrapped. Any finished value comes back as a
        // SuccessResult2.
        return outcome == CoroutineIntrinsics.COROUTINE_SUSPENDED ? outcome : new SuccessResult2(outcome);
    }
}
