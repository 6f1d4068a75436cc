/*
 * Immutable pair of boolean values, read directly through its public final fields.
 */
package com.evrimex.colors.oppo.engine;

public final class BooleanPair {
    public final boolean first;
    public final boolean second;

    public BooleanPair(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
