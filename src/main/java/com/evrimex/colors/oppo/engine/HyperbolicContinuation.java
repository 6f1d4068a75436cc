package com.evrimex.colors.oppo.engine;

/**
 * Continuation state for the emitter's emit call. Each resume re-enters emit with this
 * continuation.
 */
public final class HyperbolicContinuation extends ContinuationBase {
    public final FlowEmitter cell;
    public Object result;
    public int label;

    public HyperbolicContinuation(FlowEmitter emitter, ContinuationContext continuationContext) {
        super(continuationContext);
        this.cell = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value, and this continuation so emit can resume it.
        return cell.emit(null, this);
    }
}
