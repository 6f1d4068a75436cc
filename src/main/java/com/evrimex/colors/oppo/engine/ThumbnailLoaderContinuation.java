/*
 * Resumes ThumbnailLoader2.load after a suspension: invokeSuspend records the incoming result,
 * marks label and re-enters load with this continuation. It then hands the caller load's answer,
 * boxed as a success unless load suspended again.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThumbnailLoaderContinuation extends ContinuationImpl {
    public final ThumbnailLoader2 loader;
    public int label;
    public Object result;

    public ThumbnailLoaderContinuation(ThumbnailLoader2 resourceImage, ContinuationImpl workerPacket) {
        super(workerPacket);
        this.loader = resourceImage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this continuation is passed back into load; the
        // lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        // Unlike ThresholdLoaderContinuation, which returns load's value untouched, this result is
        // checked before it is passed on.
        Object loaded = this.loader.load(null, 0, this);
        // The suspended marker is returned unchanged so the caller stays suspended; any other
        // value is wrapped as a success.
        if (loaded == CoroutineMarker.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return ResultBoxes.box(loaded);
    }
}
