/*
 * A continuation for RawImageLoader.load. On resume it stores the result, flags the label and
 * re-enters load with itself.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriSuspendContinuation extends ContinuationImpl {
    public final RawImageLoader loader;
    public int label;
    public Object result;
    public String sinkValue;
    public Uri sourceValue;
    public Object text;
    public Object uri;

    public UriSuspendContinuation(RawImageLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells load that this is a resumption, so it reuses this object instead of
        // allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
