/*
 * Continuation frame for PipelineRunner.process, holding the producer, source, iterator, filter
 * and item list that process keeps between suspensions.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;

public final class PipelineProcessContinuation extends SuspendStep {
    public DataProducer producer;
    public Object result;
    public PipelineSource sampler;
    public Object sourceValue;
    public Iterator iterator;
    public PipelineState filter;
    /**
     * After invokeSuspend the sign bit is set, e.g. label 3 reads -2147483645.
     */
    public int label;
    public List items;

    /**
     * callback is handed to SuspendStep as the continuation this frame reports to.
     */
    public PipelineProcessContinuation(StepCallback callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, following the Kotlin coroutine convention. The
        // saved fields, not the null arguments, carry the state across the suspension.
        this.label |= Integer.MIN_VALUE;
        return PipelineRunner.process(null, null, null, null, null, this);
    }
}
