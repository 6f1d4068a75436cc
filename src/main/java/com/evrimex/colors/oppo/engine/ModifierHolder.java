/*
 * Holds one mutable UnaryFunction reference and no other state.
 */
package com.evrimex.colors.oppo.engine;

public final class ModifierHolder {
    public UnaryFunction function;
}
