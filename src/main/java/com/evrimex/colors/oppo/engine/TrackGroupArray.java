/*
 * An immutable list of track groups built from the constructor's arguments. The constructor
 * reports duplicate groups through Reporter instead of rejecting them. Equality compares the
 * length and the list, and the hash is computed once and cached.
 */
package com.evrimex.colors.oppo.engine;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public final int length;
    public final ImmutableObjectList tracks;
    /**
     * Zero means not yet computed, so a list whose real hash is 0 is rehashed on every call.
     */
    public int hash = 0;

    static {
        ArrayUtil.ensureCapacity(0);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.tracks = ConfigPolicy.listOf(trackGroupArr);
        this.length = trackGroupArr.length;
        int next;
        // Each pair i < j is compared once; for groups a, b, a, only the pair at 0 and 2 is
        // reported, and the duplicate stays in the list.
        for (int i = 0; i < this.tracks.size; i = next) {
            int j;
            next = j = i + 1;
            for (; j < this.tracks.size; j++) {
                if (((TrackGroup) this.tracks.get(i)).equals(this.tracks.get(j))) {
                    Reporter.report("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup getTrackGroup(int i) {
        return (TrackGroup) this.tracks.get(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.tracks.equals(trackGroupArray.tracks);
    }

    @Override
    public final int hashCode() {
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        int iHashCode = this.tracks.hashCode();
        this.hash = iHashCode;
        return iHashCode;
    }

    @Override
    public final String toString() {
        return this.tracks.toString();
    }
}
