/*
 * Callback that passes a frame state's value and a 0/1 flag to an AnamorphicEvents.Handler
 * receiver. Any nonzero int given at construction becomes flag 1, and zero becomes 0.
 */
package com.evrimex.colors.oppo.engine;

public final class OperatorApplier implements Callback3 {
    public final boolean state;
    public final FrameState2 frameState;

    public OperatorApplier(FrameState2 frameState2, int i) {
        this.frameState = frameState2;
        this.state = i != 0;
    }

    @Override
    public final void invoke(Object receiver) {
        AnamorphicEvents.Handler handler = (AnamorphicEvents.Handler) receiver;
        handler.onOperator(this.frameState.value, this.state ? 1 : 0);
    }
}
