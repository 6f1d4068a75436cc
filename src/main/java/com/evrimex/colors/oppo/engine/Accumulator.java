/*
 * Mutable holder for one long value, shared by reference.
 */
package com.evrimex.colors.oppo.engine;

public final class Accumulator {
    public long value;
}
