package com.evrimex.colors.oppo.engine;

/**
 * Immutable int box; value is fixed when constructed.
 */
public final class IntHolder {
    public final int value;

    public IntHolder(int v) {
        value = v;
    }
}
