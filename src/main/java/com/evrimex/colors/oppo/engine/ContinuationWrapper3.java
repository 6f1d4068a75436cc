package com.evrimex.colors.oppo.engine;

/**
 * Frame for the suspending DragState.handleResult. It stores the resumed value in result and the
 * progress in label.
 */
public final class ContinuationWrapper3 extends ContinuationFrame {
    public int label;
    public DragState pendingState;
    public Object result;
    public final DragState dragState;

    public ContinuationWrapper3(DragState dragState, ContinuationFrame continuation) {
        super(continuation);
        this.dragState = dragState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark as resumed and re-enter the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.dragState.handleResult(this);
    }
}
