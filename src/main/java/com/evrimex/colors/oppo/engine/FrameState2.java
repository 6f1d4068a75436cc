/*
 * Holds one playback state as a value: create() builds the first instance, and each with-method,
 * snapshot() and reset() copy every field into a new instance with only the named ones changed.
 * The position moves forward from an anchor pair, basePosition plus the elapsed-realtime reading
 * stored in baseTime, scaled by the speed in params. snapshot() and reset() store a new anchor at
 * the current clock, so later currentPosition calls count from that point.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;

import java.util.List;

public final class FrameState2 {
    /**
     * Used by create() as both key and sourceKey.
     */
    public static final CacheKey3 DEFAULT_KEY = new CacheKey3(new Object());

    public final CodecBase codec;
    public final CacheKey3 key;
    public final long duration;
    public final FragmentState fragment;
    public final long offset;
    public final PlaybackParams params;
    public final int mode;
    public final int repeat;
    public final int rate;
    public final PlaybackListener listener;
    public final TrackGroupArray trackGroups;
    public final List items;
    public final CacheKey3 sourceKey;
    public final boolean active;
    public final boolean paused;
    public final boolean ended;
    /**
     * The anchor fields are volatile so currentPosition sees the latest pair; here they are set
     * only through the constructor.
     */
    public volatile long baseTime;
    public volatile long basePosition;
    public volatile long marker;
    public volatile long updateTime;

    public FrameState2(CodecBase codec, CacheKey3 key, long offset, long duration, int mode, PlaybackListener listener, boolean active, TrackGroupArray trackGroups, FragmentState fragment, List items, CacheKey3 sourceKey, boolean paused, int rate, int repeat, PlaybackParams params, long marker, long updateTime, long basePosition, long baseTime, boolean ended) {
        this.codec = codec;
        this.key = key;
        this.offset = offset;
        this.duration = duration;
        this.mode = mode;
        this.listener = listener;
        this.active = active;
        this.trackGroups = trackGroups;
        this.fragment = fragment;
        this.items = items;
        this.sourceKey = sourceKey;
        this.paused = paused;
        this.rate = rate;
        this.repeat = repeat;
        this.params = params;
        this.marker = marker;
        this.updateTime = updateTime;
        this.basePosition = basePosition;
        this.baseTime = baseTime;
        this.ended = ended;
    }

    /**
     * Starts with mode 1, paused false and repeat 0, so isAdvancing is false and currentPosition
     * returns basePosition 0 until a state with mode 3, paused true and repeat 0 is made.
     */
    public static FrameState2 create(FragmentState fs) {
        ListEntry listDefault = ListSupport.DEFAULT;
        // Long.MIN_VALUE + 1 marks an unset offset
        return new FrameState2(CodecBase.codec, DEFAULT_KEY, -9223372036854775807L, 0L, 1, null, false, TrackGroupArray.empty, fs, ImmutableObjectList.empty, DEFAULT_KEY, false, 1, 0, PlaybackParams.defaults, 0L, 0L, 0L, 0L, false);
    }

    /**
     * currentPosition() is evaluated before elapsedRealtime(), so the extrapolated position
     * becomes basePosition at a fresh baseTime. The copy then resumes from the same point instead
     * of counting the elapsed time twice.
     */
    public final FrameState2 snapshot() {
        return new FrameState2(codec, key, offset, duration, mode, listener, active, trackGroups, fragment, items, sourceKey, paused, rate, repeat, params, marker, updateTime, currentPosition(), SystemClock.elapsedRealtime(), ended);
    }

    public final FrameState2 withActive(boolean a) {
        return new FrameState2(codec, key, offset, duration, mode, listener, a, trackGroups, fragment, items, sourceKey, paused, rate, repeat, params, marker, updateTime, basePosition, baseTime, ended);
    }

    public final FrameState2 withSourceKey(CacheKey3 gi) {
        return new FrameState2(codec, key, offset, duration, mode, listener, active, trackGroups, fragment, items, gi, paused, rate, repeat, params, marker, updateTime, basePosition, baseTime, ended);
    }

    /**
     * The position argument becomes basePosition, anchored at the current clock. codec, mode,
     * listener, active, sourceKey, paused, rate, repeat, params, marker and ended carry over
     * unchanged.
     */
    public final FrameState2 reset(CacheKey3 key, long position, long offset, long duration, long updateTime, TrackGroupArray trackGroups, FragmentState fs, List items) {
        return new FrameState2(codec, key, offset, duration, mode, listener, active, trackGroups, fs, items, sourceKey, paused, rate, repeat, params, marker, updateTime, position, SystemClock.elapsedRealtime(), ended);
    }

    /**
     * z is stored as the paused flag, which isAdvancing needs to be true.
     */
    public final FrameState2 withPlayback(int rate, int repeat, boolean z) {
        return new FrameState2(codec, key, offset, duration, mode, listener, active, trackGroups, fragment, items, sourceKey, z, rate, repeat, params, marker, updateTime, basePosition, baseTime, ended);
    }

    public final FrameState2 withListener(PlaybackListener to) {
        return new FrameState2(codec, key, offset, duration, mode, to, active, trackGroups, fragment, items, sourceKey, paused, rate, repeat, params, marker, updateTime, basePosition, baseTime, ended);
    }

    public final FrameState2 withMode(int i) {
        return new FrameState2(codec, key, offset, duration, i, listener, active, trackGroups, fragment, items, sourceKey, paused, rate, repeat, params, marker, updateTime, basePosition, baseTime, ended);
    }

    public final FrameState2 withEnded(boolean e) {
        return new FrameState2(codec, key, offset, duration, mode, listener, active, trackGroups, fragment, items, sourceKey, paused, rate, repeat, params, marker, updateTime, basePosition, baseTime, e);
    }

    public final FrameState2 withCodec(CodecBase i) {
        return new FrameState2(i, key, offset, duration, mode, listener, active, trackGroups, fragment, items, sourceKey, paused, rate, repeat, params, marker, updateTime, basePosition, baseTime, ended);
    }

    /**
     * When not advancing, the stored base is returned as is and the clock is not read.
     */
    public final long currentPosition() {
        if (!isAdvancing()) {
            return basePosition;
        }
        long bt, bp;
        // Re-read until both volatile values belong to the same update
        do {
            bt = baseTime;
            bp = basePosition;
        } while (bt != baseTime);
        // Example: if applyOffset gives 1000 and 333 ms have elapsed at speed 1.5, the cast
        // truncates 499.5 to 499, so quantize receives 1499.
        long elapsed = SystemClock.elapsedRealtime() - bt;
        return ArrayUtil.quantize(ArrayUtil.applyOffset(bp) + (long) (elapsed * params.speed));
    }

    /**
     * True only when mode is 3, the paused flag is set and repeat is 0, all three at once.
     */
    public final boolean isAdvancing() {
        return mode == 3 && paused && repeat == 0;
    }
}
