/*
 * Suspension frame for ContinuationStage.execute. Its fields keep the locals that execute needs
 * across suspension points, and resuming calls execute again with this frame.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PipelineContinuation extends ContinuationImpl {

    public final ContinuationStage stage;
    public int label;
    public Charset charset;
    public PendingJob job;
    public CollectorState collectorState;
    public Object state;
    public Object result;

    public PipelineContinuation(ContinuationStage stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so execute works from the saved
        // state instead of its null arguments.
        this.label |= Integer.MIN_VALUE;
        ContinuationStage continuationStage = this.stage;
        return continuationStage.execute(null, null, null, null, this);
    }
}
