/*
 * Wraps one short as a BooleanSource whose equality and hash depend only on that short.
 */
package com.evrimex.colors.oppo.engine;

public final class ShortValue extends BooleanSource {
    public final short anamorphic;

    public ShortValue(short value) {
        this.anamorphic = value;
    }

    @Override
    public final Object value() {
        // Returning the primitive as Object autoboxes it, so callers receive a Short.
        return this.anamorphic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortValue)) {
            return false;
        }

        ShortValue shortValue = (ShortValue) obj;

        return this.anamorphic == shortValue.anamorphic;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.anamorphic);
    }
}
