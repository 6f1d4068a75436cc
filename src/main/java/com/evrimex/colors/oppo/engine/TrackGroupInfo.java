/*
 * Holds track group arrays exactly as given, without copying, plus a fallback group. count is
 * taken from lengths.length, so lengths must not be null.
 */
package com.evrimex.colors.oppo.engine;

public final class TrackGroupInfo {
    public final int[] lengths;
    public final TrackGroupArray[] groups;
    public final int[][][] indices;
    public final int[] flags;
    public final TrackGroupArray fallbackGroup;
    public final int count;

    public TrackGroupInfo(int[] lengths, TrackGroupArray[] groups, int[] flags, int[][][] indices, TrackGroupArray fallbackGroup) {
        this.lengths = lengths;
        this.groups = groups;
        this.indices = indices;
        this.flags = flags;
        this.fallbackGroup = fallbackGroup;
        this.count = lengths.length;
    }
}
