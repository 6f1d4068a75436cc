/*
 * Immutable wrapper around one long that is compared and hashed by that value, so instances with
 * equal bits act as the same map key.
 */
package com.evrimex.colors.oppo.engine;

public final class ScrollValue {
    public final long bits;

    public ScrollValue(long bits) {
        this.bits = bits;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof ScrollValue) && this.bits == ((ScrollValue) obj).bits;
    }

    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    public final String toString() {
        return EngineHelpers.concat("ScrollValue(bits=", this.bits, ")");
    }
}
