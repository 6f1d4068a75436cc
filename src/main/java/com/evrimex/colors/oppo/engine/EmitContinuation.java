/*
 * Carries the suspended state of ImageExportPipeline.emit. On resumption, invokeSuspend records
 * the result, marks the label and calls emit again with itself as the continuation, so emit
 * resumes from its saved label instead of starting fresh.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector target;
    public final ImageExportPipeline flow;

    public EmitContinuation(ImageExportPipeline Flow, Continuation completion) {
        super(completion);
        this.flow = Flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
