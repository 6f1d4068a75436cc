/*
 * Immutable MP4 timing record usable as a metadata entry, compared, hashed and printed by all
 * three fields.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Creation time, modification time and timescale of an MP4 container.
 * The two-argument constructor leaves the timescale at -1.
 */
final public class Mp4Timestamp implements MetadataEntry {

    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(final long creationTime, final long modificationTime) {
        super();
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = -1L;
    }

    public Mp4Timestamp(final long creationTime, final long modificationTime, final long timescale) {
        super();
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override  // java.lang.Object
    public boolean equals(final Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Mp4Timestamp)) {
            return false;
        }
        // Fields are checked in declaration order and the first mismatch returns false at once.
        if(this.creationTime != ((Mp4Timestamp)other).creationTime) {
            return false;
        }
        if(this.modificationTime != ((Mp4Timestamp)other).modificationTime) {
            return false;
        }
        // Because timescale takes part, new Mp4Timestamp(5, 7) equals new Mp4Timestamp(5, 7, -1)
        // but not new Mp4Timestamp(5, 7, 1000).
        return this.timescale == ((Mp4Timestamp)other).timescale;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Seeds with 527 and feeds creationTime, then modificationTime, through hashWithLong with
        // multiplier 31. Timescale is added last without a further multiply.
        final int hash = HashHelpers.hashWithLong(HashHelpers.hashWithLong(527, 31, this.creationTime), 31, this.modificationTime);
        return Long.hashCode(this.timescale) + hash;
    }

    @Override  // java.lang.Object
    public String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
