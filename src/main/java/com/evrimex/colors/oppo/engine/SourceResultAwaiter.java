/*
 * Serves as the continuation frame for a suspending collect on a CollectorChain. On resume it
 * stores the result, flags the label and re-enters collect with a null collector and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceResultAwaiter extends ContinuationImpl {
    /**
     * Kept across suspension; invokeSuspend itself does not read it.
     */
    public CombinedFlow combinedFlow;
    public int label;
    public Object result;
    public final CollectorChain chain;

    public SourceResultAwaiter(CollectorChain collectorChain, Continuation continuationImpl) {
        super(continuationImpl);
        this.chain = collectorChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.chain.collect(null, this);
    }
}
