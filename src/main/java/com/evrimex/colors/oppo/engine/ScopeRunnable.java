/*
 * Deferred call on one callback with a long value and a CaptureSessionWrapper. Kind 0 casts the
 * session to AttenuationProbe and calls anamorphicIndex. Any other kind casts it to chromaScalar
 * and calls anamorphicBuffer.
 */
package com.evrimex.colors.oppo.engine;

public final class ScopeRunnable implements Runnable {

    public final byte kind;
    public final PointerCallbacks callbacks;
    public final PropertyHolder property;
    public final long value;
    public final CaptureSessionWrapper session;

    public ScopeRunnable(PointerCallbacks callbacks, PropertyHolder property, long value, CaptureSessionWrapper session, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.property = property;
        this.value = value;
        this.session = session;
    }

    @Override 
    public final void run() {
        byte kind = this.kind;
        CaptureSessionWrapper session = this.session;
        long value = this.value;
        PropertyHolder property = this.property;
        PointerCallbacks callbacks = this.callbacks;

        switch (kind) {
            case 0:
                // The cast succeeds only if the session is an AttenuationProbe; CallbackRegistry
                // pairs kind 0 with its AttenuationProbe argument and kind 1 with its chromaScalar
                // one.
                callbacks.anamorphicIndex(property, value, (AttenuationProbe)session);
                break;
            default:
                callbacks.anamorphicBuffer(property, value, (chromaScalar)session);
        }
    }
}
