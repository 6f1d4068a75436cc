/*
 * Adds nothing to RenderState2 and passes both constructor arguments straight to it.
 */
package com.evrimex.colors.oppo.engine;

public final class DensityUnit extends RenderState2 {
    public DensityUnit(UnaryFunction state, BaseEngine baseEngine) {
        super(state, baseEngine);
    }
}
