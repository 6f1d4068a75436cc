/*
 * CallbackNode subclass that passes its callback and NodeConfig straight to the parent.
 */
package com.evrimex.colors.oppo.engine;

public final class UnitScaledLayer extends CallbackNode {
    public UnitScaledLayer(UnaryFunction callback, NodeConfig nodeConfig) {
        super(callback, nodeConfig);
    }
}
