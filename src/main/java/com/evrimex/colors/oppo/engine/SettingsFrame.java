/*
 * A fixed table of ten settings with a presence bitmask. The set method records a value together
 * with its bit, and the getter falls back to a default when the bit is clear.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The HTTP/2 settings of the engine's connection copy (RFC 7540 section 6.5): up to ten values by
 * setting id, with bit id of {@code set} marking the ids that hold a value. The connection seeds its
 * peer settings with the initial window size (id 4, 65535 when not set) and the maximum frame size
 * (id 5), and merges a received frame into the stored one id by id.
 */
public final class SettingsFrame {
    public int set;
    public final int[] values = new int[10];

    /**
     * Ids outside 0 to 9 are ignored, and both mask and values stay unchanged. For example, set(4,
     * 1000) sets bit 16 (1 << 4) and stores 1000 in values[4]. Returns this for chaining.
     */
    public final SettingsFrame set(int id, int value) {
        if (id >= 0 && id < this.values.length) {
            this.set |= 1 << id;
            this.values[id] = value;
        }
        return this;
    }

    /**
     * Same as set, including its range check.
     */
    public final SettingsFrame put(int id, int value) {
        return set(id, value);
    }

    public final int initialWindowSize() {
        // Tests the presence bit rather than the stored value, so a stored 0 is returned as 0 and
        // not replaced by 65535.
        return (this.set & 1 << 4) != 0 ? this.values[4] : 65535;
    }

    public final int getInitialWindowSize() {
        return initialWindowSize();
    }
}
