package com.evrimex.colors.oppo.engine;

/**
 * Holds one OperatorSpec, set once at construction.
 */
public final class OperatorHolder2 {
    public final OperatorSpec operator;

    public OperatorHolder2(OperatorSpec operator) {
        this.operator = operator;
    }
}
