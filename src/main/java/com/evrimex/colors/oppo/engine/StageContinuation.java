/*
 * Coroutine frame for ProcessingStage.process. It keeps the locals and the resume label of that
 * function across suspensions.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
    public ValueHolder2 holder;
    public DataStoreModule module;
    public Object resultA;
    public Object resultB;
    public Object resultC;
    public final ProcessingStage stage;
    public int label;
    public Object factor;

    public StageContinuation(ProcessingStage processingStage, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.stage = processingStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.factor = obj;
        // Setting the sign bit tells process that it is resuming this frame rather than starting a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.stage.process(null, this);
    }
}
