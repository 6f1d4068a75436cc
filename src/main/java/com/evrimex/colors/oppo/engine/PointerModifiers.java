/*
 * Value wrapper around one packed int. equals and hashCode depend only on packedValue, so two
 * instances with the same packed bits are interchangeable as map keys.
 */
package com.evrimex.colors.oppo.engine;

public final class PointerModifiers {
    public final int packedValue;

    public PointerModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object other) {
        if (other instanceof PointerModifiers) {
            int mine = this.packedValue;
            int theirs = ((PointerModifiers) other).packedValue;
            if (mine == theirs) return true;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    public final String toString() {
        return EngineHelpers.format(this.packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
