/*
 * A value key with no fields: every FixedAlphaKey equals every other one, and all share the hash
 * of 0.16f, which keeps equals and hashCode consistent.
 */
package com.evrimex.colors.oppo.engine;

public final class FixedAlphaKey implements AlphaKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedAlphaKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.16f);
    }
}
