/*
 * Deferred pointer callback: run forwards property, value and sampler to callbacks. It calls
 * anamorphicProcessor when kind is 0 and anamorphicNode for any other kind. CallbackRegistry
 * builds it with kinds 0 and 1 to run those calls on a callback's executor.
 */
package com.evrimex.colors.oppo.engine;

public final class SamplerRunnable implements Runnable {
    public final byte kind;
    public final PointerCallbacks callbacks;
    public final PropertyHolder property;
    public final long value;
    public final chromaSampler sampler;

    public SamplerRunnable(PointerCallbacks callbacks, PropertyHolder property, long value, chromaSampler sampler, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.property = property;
        this.value = value;
        this.sampler = sampler;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        chromaSampler sampler = this.sampler;
        long value = this.value;
        PropertyHolder property = this.property;
        PointerCallbacks callbacks = this.callbacks;

        switch (kind) {
            case 0:
                callbacks.anamorphicProcessor(property, value, sampler);
                break;
            // Any kind other than 0 lands here, not only 1.
            default:
                callbacks.anamorphicNode(property, value, sampler);
        }
    }
}
