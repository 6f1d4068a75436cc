/*
 * Keeps a scalar value alongside its starting value. Both begin as the constructor argument, and
 * only current can be reassigned.
 */
package com.evrimex.colors.oppo.engine;

public final class ScalarPair {
    public final ScalarValue initial;
    public ScalarValue current;

    public ScalarPair(ScalarValue scalarValue) {
        this.initial = scalarValue;
        this.current = scalarValue;
    }
}
