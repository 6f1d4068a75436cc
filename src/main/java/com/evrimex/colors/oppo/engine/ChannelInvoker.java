/*
 * Adapts a one-argument callback into a Pipeline.channel call: the argument becomes a long, the
 * holder's current value becomes the Tracker, and the other settings are the fields fixed at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelInvoker implements UnaryFunction {
    public final float attenuation;
    public final ValueHolder2 holder;
    public final UnaryFunction next;
    public final ScopeSpec scope;
    public final VectorSpec vector;

    public ChannelInvoker(ValueHolder2 valueHolder2, float f, ScopeSpec scopeSpec, VectorSpec vectorSpec, UnaryFunction unaryFunction) {
        this.holder = valueHolder2;
        this.attenuation = f;
        this.scope = scopeSpec;
        this.vector = vectorSpec;
        this.next = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Long.
        long longValue = (Long) obj;
        Object obj2 = this.holder.value;
        obj2.getClass();
        Pipeline.channel((Tracker) obj2, longValue, this.attenuation, this.scope, this.vector, this.next);
        return UnitValue.VALUE;
    }
}
