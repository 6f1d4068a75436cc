/*
 * Thin subclass that passes its int straight to the PackedValueBase constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class SizedCounter extends PackedValueBase {
    public SizedCounter(int i) {
        super(i);
    }
}
