/*
 * ValueKind carrying a single float fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatKind extends ValueKind {
    public final float value;

    public FloatKind(float value) {
        this.value = value;
    }
}
