/*
 * Coroutine continuation frame for ImageExportSuspendLambda.anamorphicBinder. On each resume it
 * stores the result, sets the sign bit of label, and calls that method again with itself as the
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollageExportContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageExportSuspendLambda lambda;

    public CollageExportContinuation(ImageExportSuspendLambda imageExportSuspendLambda, Continuation sobelcollector) {
        super(sobelcollector);
        this.lambda = imageExportSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.lambda.anamorphicBinder(null, this);
    }
}
