/*
 * Immutable header record whose six public final fields are assigned once in the constructor. No
 * range checks are made, so negative lengths, offsets or sizes are stored as given.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameHeader {
    public final int id;
    public final int length;
    public final int flags;
    public final boolean enabled;
    public final int offset;
    public final int size;

    // The timestamp is accepted but not stored.
    public FrameHeader(int id, long timestamp, int length, int flags, boolean enabled, int offset, int size) {
        this.id = id;
        this.length = length;
        this.flags = flags;
        this.enabled = enabled;
        this.offset = offset;
        this.size = size;
    }
}
