/*
 * Resume frame for VideoThumbnailFetcher.fetch that keeps the label and the latest result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final VideoThumbnailFetcher fetcher;

    public OwnerSuspendContinuation(VideoThumbnailFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resume, and fetch gets this frame as its continuation.
        this.label |= Integer.MIN_VALUE;
        return fetcher.fetch(this);
    }

}
