/*
 * Playback contract with volume, mute, play and release; onStop and onPrepared default to no-ops,
 * so implementers override only what they need.
 */
package com.evrimex.colors.oppo.engine;

public interface TrackSelection extends IndexedTable {
    void release();

    void setVolume(float volume);

    void setMuted(boolean muted);

    void play();

    int getState();

    BitmapCallback getEngine();

    default void onStop() {
    }

    default void onPrepared() {
    }
}
