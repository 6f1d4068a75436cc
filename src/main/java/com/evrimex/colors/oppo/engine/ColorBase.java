/*
 * Abstract color type that stores one immutable long value for its subclasses.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorBase extends ColorFrame {
    public final long value;

    public ColorBase(long value) {
        this.value = value;
    }
}
