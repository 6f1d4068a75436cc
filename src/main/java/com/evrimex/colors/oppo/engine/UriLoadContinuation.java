/*
 * Continuation for FallbackInterceptor.load. It keeps the interceptor and, on resumption, stores
 * the result, marks label and calls load again with this object.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriLoadContinuation extends ContinuationImpl {
    public TaskState L$0;
    public OutputTarget L$1;
    public Uri L$2;
    public Throwable L$3;
    public Object result;
    public int label;
    public final FallbackInterceptor this$0;

    public UriLoadContinuation(FallbackInterceptor fallbackInterceptor, ContinuationImpl continuation) {
        super(continuation);
        // The interceptor reference lets invokeSuspend route back to the same instance's load.
        this.this$0 = fallbackInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells load() that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        // load's return value goes straight back to the caller of invokeSuspend.
        return this.this$0.load(null, this);
    }
}
