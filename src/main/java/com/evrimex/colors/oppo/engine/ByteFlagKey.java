/*
 * Immutable value key pairing one byte of flags with an enabled switch; two keys are equal exactly
 * when both fields match.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteFlagKey {
    public static final ByteFlagKey DEFAULT = new ByteFlagKey(0, false);
    public final boolean enabled;
    public final byte flags;

    public ByteFlagKey(int flags, boolean enabled) {
        // Only the low eight bits are kept, so 300 is stored as 44 and 256 gives the same key as
        // 0.
        this.flags = (byte) flags;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ByteFlagKey other = (ByteFlagKey) obj;
        if (this.flags != other.flags || this.enabled != other.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flags are shifted left one bit and the enabled bit is added, so flags 3 with enabled
        // true hash to 7.
        return (this.flags << 1) + (this.enabled ? 1 : 0);
    }
}
