/*
 * An immutable snapshot of a TimedFlags start, end and enabled flag, which stores each bound both
 * raw and run through ArrayUtil.pack. copy rebuilds a fresh TimedFlags from the raw values. equals
 * and hashCode use only the raw bounds and the flag, never the packed fields, which are derived
 * from the raw ones.
 */
package com.evrimex.colors.oppo.engine;

public class PackedBounds {
    public static final PackedBounds DEFAULT;
    public final long packedStart;
    public final long packedEnd;
    public final long rawStart;
    public final long rawEnd;
    public final boolean enabled;

    static {
        TimedFlags flags = new TimedFlags();
        DEFAULT = new PackedBounds(flags);
        BitPacking.combine(0, 1, 2, 3, 4);
        ArrayUtil.maskOf(5);
        ArrayUtil.maskOf(6);
        ArrayUtil.maskOf(7);
    }

    public PackedBounds(TimedFlags uf) {
        this.packedStart = ArrayUtil.pack(uf.start);
        this.packedEnd = ArrayUtil.pack(uf.end);
        this.rawStart = uf.start;
        this.rawEnd = uf.end;
        this.enabled = uf.enabled;
    }

    public final TimedFlags copy() {
        // The copy is a new object, so changing it leaves this snapshot untouched.
        TimedFlags uf = new TimedFlags(0);
        uf.start = this.rawStart;
        uf.end = this.rawEnd;
        uf.enabled = this.enabled;
        return uf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PackedBounds) {
            PackedBounds other = (PackedBounds) obj;
            if (this.rawStart == other.rawStart && this.rawEnd == other.rawEnd && this.enabled == other.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long start = this.rawStart;
        long end = this.rawEnd;
        // 29791 is 31 cubed. For example, start 0, end 0 and enabled true give ((0·31 + 0)·29791 +
        // 1)·31 = 31.
        return (((int) (start ^ start >>> 32) * 31
                + (int) (end >>> 32 ^ end)) * 29791 + (this.enabled ? 1 : 0)) * 31;
    }
}
