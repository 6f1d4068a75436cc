/*
 * Holds one timestamped sample: uptime in milliseconds, a packed position, a scale factor and a
 * packed pan offset, all fixed, plus a mutable extraOffset that starts at zero. toString prints
 * the packed offsets through Offset.toString_impl and leaves extraOffset out.
 */
package com.evrimex.colors.oppo.engine;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public long extraOffset;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.extraOffset = 0L;
    }

    /**
     * Runs the four-argument constructor first, which zeroes extraOffset, then overwrites it.
     */
    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long extraOffset) {
        this(uptimeMillis, position, scaleFactor, panOffset);
        this.extraOffset = extraOffset;
    }

    @Override
    public final String toString() {
        String m = Offset.toString_impl(this.position);
        String m2 = Offset.toString_impl(this.panOffset);
        StringBuilder sb = new StringBuilder("HistoricalChange(uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(m);
        sb.append(", scaleFactor=");
        sb.append(this.scaleFactor);
        sb.append(", panOffset=");
        sb.append(m2);
        sb.append(")");
        return sb.toString();
    }
}
