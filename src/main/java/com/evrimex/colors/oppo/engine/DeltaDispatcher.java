/*
 * Routes a float delta to one of three target types chosen by kind: 0 goes to the callback
 * target's callback, 1 to a scroll target, and any other value to an offset target.
 */
package com.evrimex.colors.oppo.engine;

public final class DeltaDispatcher implements FloatCallback {
    public final byte kind;
    public final DeltaTarget transformer;

    public DeltaDispatcher(DeltaTarget transformer, byte kind) {
        this.kind = kind;
        this.transformer = transformer;
    }

    @Override
    public final void applyDelta(float normalizationFactor) {
        // The cast must match kind, or a ClassCastException is thrown. CallbackDeltaTarget always
        // passes 0.
        switch (this.kind) {
            case 0:
                DeltaCallback callback = ((CallbackDeltaTarget) this.transformer).callback;
                callback.invoke(normalizationFactor);
                break;
            case 1:
                ((ScrollDeltaTarget) this.transformer).consumeDelta(normalizationFactor);
                break;
            default:
                ((OffsetDeltaTarget) this.transformer).dispatchDelta(normalizationFactor, null);
        }

    }
}
