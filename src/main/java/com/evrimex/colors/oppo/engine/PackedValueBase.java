/*
 * Abstract base that stores one immutable int value for subclasses.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PackedValueBase {
    public final int value;
    public PackedValueBase(int value) {
        this.value = value;
    }
}
