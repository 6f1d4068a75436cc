/*
 * Callback that takes an int through apply and offers clear with no arguments.
 */
package com.evrimex.colors.oppo.engine;

public interface WeightCallback {
    void apply(int i);

    void clear();
}
