/*
 * A Kotlin coroutine frame for StageProcessor.runStage: it keeps the suspended state (label,
 * result and a saved float) and re-enters runStage with itself when the coroutine resumes.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnamorphicStageContinuation extends ContinuationImpl {
    public float codec;
    public Object result;
    public int label;
    public final StageProcessor stage;

    public AnamorphicStageContinuation(StageProcessor processor, Continuation completion) {
        super(completion);
        this.stage = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption, so runStage continues
        // from the saved label and does not wrap the frame in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.stage.runStage(this);
    }
}
