/*
 * Continuation frame that lets PipelineStage.invoke resume: codec receives the delivered result
 * and detector carries the resume label.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineStagePacketContinuation extends Continuation {
    public final PipelineStage collector;
    public Object codec;
    public int detector;

    /**
     * completion goes to the Continuation superclass; collector is the stage that is re-entered.
     */
    public PipelineStagePacketContinuation(PipelineStage pipeline, Continuation completion) {
        super(completion);
        this.collector = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // codec and detector are set before the stage is re-entered with this continuation; a
        // suspended marker passes straight through, anything else is wrapped.
        this.codec = result;
        // For example, detector 1 reads -2147483647 after this line.
        this.detector |= Integer.MIN_VALUE;
        Object value = this.collector.invoke(null, this);
        if (value == CoroutineMarker.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBoxes.box(value);
    }
}
