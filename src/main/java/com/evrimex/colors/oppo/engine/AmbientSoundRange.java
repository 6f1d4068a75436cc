/*
 * Holds playback state for one sound: a name and SoundPool sample id fixed at construction, plus a
 * mutable stream id, load flag and volume that start as null, false and 0.
 */
package com.evrimex.colors.oppo.engine;

public final class AmbientSoundRange {
    public boolean loaded;
    public final String name;
    public final int soundId;
    public Integer streamId;
    public float volume;

    public AmbientSoundRange(String name, int soundId) {
        // A null name throws NullPointerException here.
        name.getClass();
        this.name = name;
        this.soundId = soundId;
        // Null means no stream id has been set yet.
        this.streamId = null;
        this.loaded = false;
        this.volume = 0.0f;
    }

    public final String getName() {
        return this.name;
    }

    public final int getSoundId() {
        return this.soundId;
    }

    public final Integer getStreamId() {
        return this.streamId;
    }

    public final float getVolume() {
        return this.volume;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final void markLoaded() {
        this.loaded = true;
    }

    public final void setStreamId(Integer streamId) {
        this.streamId = streamId;
    }

    public final void setVolume(float volume) {
        this.volume = volume;
    }
}
