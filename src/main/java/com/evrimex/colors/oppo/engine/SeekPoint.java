/*
 * Immutable pair of a timeUs value and a position, compared by value, with ZERO as a shared point
 * where both are 0.
 */
package com.evrimex.colors.oppo.engine;

public final class SeekPoint {
    public static final SeekPoint ZERO = new SeekPoint(0L, 0L);
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        super();
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        // Null or any other class gives false; both longs must then match exactly.
        if(o != null && SeekPoint.class == o.getClass()) {
            SeekPoint other = (SeekPoint)o;
            return this.timeUs == other.timeUs && this.position == other.position;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both longs are cut to their low 32 bits before mixing. For example, timeUs=1 and
        // position=2 hash to 1*31+2 = 33, and points that differ only in their high bits get the
        // same hash.
        int timeHash = (int)this.timeUs;
        return timeHash * 0x1F + ((int)this.position);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("[timeUs=").append(this.timeUs).append(", position=");
        return TextHelper.appendTail(builder, this.position, "]");
    }
}
