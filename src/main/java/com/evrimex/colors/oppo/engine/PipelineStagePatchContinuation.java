/*
 * Same resume frame as the packet continuation, except that it re-enters PipelineStage through the
 * three-argument invokeWith entry instead of invoke.
 */
package com.evrimex.colors.oppo.engine;

public final class PipelineStagePatchContinuation extends Continuation {
    public final PipelineStage collector;
    public Object codec;
    public int detector;

    /**
     * completion goes to the Continuation superclass; collector is the stage that is re-entered.
     */
    public PipelineStagePatchContinuation(PipelineStage pipeline, Continuation completion) {
        super(completion);
        this.collector = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // codec and detector are set before the stage is re-entered with this continuation and two
        // null arguments; a suspended marker passes through, anything else is wrapped.
        this.codec = result;
        // For example, detector 2 reads -2147483646 after this line.
        this.detector |= Integer.MIN_VALUE;
        Object value = this.collector.invokeWith(null, null, this);
        if (value == CoroutineMarker.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultBoxes.box(value);
    }
}
