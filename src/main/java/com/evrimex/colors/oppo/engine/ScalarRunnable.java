/*
 * Deferred call on one callback that passes property to a method chosen by kind: 0 gives
 * anamorphicDetector, 1 gives anamorphicCodec, and any other value gives anamorphicMatrix.
 */
package com.evrimex.colors.oppo.engine;

/** Runnable for [CallbackRegistry.anamorphicDetector], [anamorphicCodec], and [anamorphicMatrix]. */
public final class ScalarRunnable implements Runnable {
    public final byte kind;
    public final PointerCallbacks callbacks;
    public final PropertyHolder property;

    public ScalarRunnable(PointerCallbacks callbacks, PropertyHolder property, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.property = property;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        PropertyHolder property = this.property;
        PointerCallbacks callbacks = this.callbacks;

        switch (kind) {
            case 0:
                callbacks.anamorphicDetector(property);
                break;
            case 1:
                callbacks.anamorphicCodec(property);
                break;
            // CallbackRegistry passes 2 here, but every value other than 0 and 1 also reaches
            // anamorphicMatrix.
            default:
                callbacks.anamorphicMatrix(property);
        }
    }
}
