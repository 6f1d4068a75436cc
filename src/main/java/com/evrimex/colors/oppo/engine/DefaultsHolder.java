/*
 * Holds one shared PlaybackClock and one NoiseReducer, both created once at class initialisation
 * and read through static fields.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultsHolder {
    public static final PlaybackClock clock;
    public static final NoiseReducer reducer;

    static {
        PlaybackClock playbackClock = new PlaybackClock();
        clock = playbackClock;
        NoiseReducer noiseReducer = new NoiseReducer();
        reducer = noiseReducer;
    }
}
