/*
 * Passes when call.anamorphicPatch() has at least minCount entries. The message adds "s" only for
 * minimums above 1.
 */
package com.evrimex.colors.oppo.engine;

public final class MinValueParameterConstraint extends qj3 {
    public final byte minCount;

    public MinValueParameterConstraint(int minValue) {
        super(TextBuilders.begin("must have at least ", minValue, " value parameter").append(minValue > 1 ? "s" : "").toString(), (byte) 1);
        this.minCount = (byte) minValue;
    }

    @Override
    public final boolean anamorphic(b02 call) {
        return call.anamorphicPatch().size() >= this.minCount;
    }
}
