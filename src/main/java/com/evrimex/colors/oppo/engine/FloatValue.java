/*
 * Boxes a single float as a value object whose equality and hash follow Float's bit-level
 * comparison rather than ==.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatValue extends BooleanSource {
    public final float value;

    @Override
    public final Object value() {
        return Float.valueOf(this.value);
    }

    public FloatValue(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatValue)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.value, ((FloatValue) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
