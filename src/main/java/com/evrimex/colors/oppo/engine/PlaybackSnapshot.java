/*
 * Immutable record of a playback position and a total duration, both in milliseconds, plus whether
 * playback is running.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaybackSnapshot {
    public final long durationMillis;
    public final boolean isPlaying;
    public final long positionMillis;

    /**
     * Arguments come in the order position, duration, playing, unlike the order of the field
     * declarations.
     */
    public PlaybackSnapshot(long positionMillis, long durationMillis, boolean isPlaying) {
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
        this.isPlaying = isPlaying;
    }
}
