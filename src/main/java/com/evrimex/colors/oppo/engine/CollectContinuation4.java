/*
 * Suspension state for CountingCollector.emit: it stores the resumed result and re-enters emit
 * with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuation4
        extends ContinuationImpl {
    public final CountingCollector countingCollector;
    public int label;
    public Object result;

    public CollectContinuation4(CountingCollector countingCollector,
                                Continuation sobelCollector) {
        super(sobelCollector);
        this.countingCollector = countingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks the next emit call as a resumption rather than a
        // fresh invocation.
        this.label |= Integer.MIN_VALUE;
        return countingCollector.emit(null, this);
    }
}
