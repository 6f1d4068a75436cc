/*
 * Holds the state of a suspended call for CollectorChain.run, so its result, label and saved
 * locals survive between suspension and resumption.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector engine;
    public EstimatorState estimator;
    public int index;
    public final CollectorChain collectorChain;

    public ContinuationState5(CollectorChain collectorChain, Continuation collector) {
        super(collector);
        this.collectorChain = collectorChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its low bits, then re-enters run with this frame
        // to resume.
        this.label |= Integer.MIN_VALUE;
        return this.collectorChain.run(null, this);
    }
}
