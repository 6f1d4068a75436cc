/*
 * Supplies a value when invoked, chosen by kind from one processor's state. Kind 0 returns the
 * current estimator state. Any other kind reads the holder state and returns its anamorphicArray()
 * result.
 */
package com.evrimex.colors.oppo.engine;

public final class hyperbolicPixel implements zc0 {
    public final byte kind;
    public final hyperbolicProcessor processor;

    public hyperbolicPixel(hyperbolicProcessor processor, byte b) {
        this.kind = b;
        this.processor = processor;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        hyperbolicProcessor processor = this.processor;
        switch (kind) {
            case 0:
                return (Estimate) processor.estimatorState.getValue();
            default:
                hessianArray holder = (hessianArray) processor.holderState.getValue();
                if (holder != null) {
                    return holder.anamorphicArray();
                }
                // Returns null while the processor has no holder set.
                return null;
        }
    }
}
