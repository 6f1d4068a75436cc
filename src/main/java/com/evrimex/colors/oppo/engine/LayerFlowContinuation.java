/*
 * Coroutine continuation for LayerFlowRunner.run. On resume it stores the incoming result and
 * re-enters run with itself, so the runner can continue its state machine.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LayerFlowContinuation extends ContinuationImpl {
    public Object collector;
    public int stateBits;
    public final LayerFlowRunner runner;
    public CancellableJob2 dispatcher;

    public LayerFlowContinuation(LayerFlowRunner runner, ContinuationImpl next) {
        super(next);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.collector = o;
        // Sign bit marks the continuation as resumed.
        this.stateBits |= Integer.MIN_VALUE;
        // Passing itself lets run pick up the state kept on this object across suspension.
        return this.runner.run(this);
    }
}
