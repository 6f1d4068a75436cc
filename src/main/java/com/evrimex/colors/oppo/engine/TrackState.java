/*
 * Holds mutable per-track state for one trackId. The state covers the format in config, lists and
 * queues of samples and frames, pending bytes, a map, an end-of-stream flag and the last
 * timestamp. timescale picks a clock rate from the format.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class TrackState {
    public boolean endOfStream;
    public final BitmapCallback config;
    public long lastTimestamp;
    public final ArrayList frameBuffer;
    public final ArrayList sampleBuffer;
    public byte[] pendingBytes;
    public final ArrayList pendingSamples;
    public final ArrayDeque sampleQueue;
    public final ArrayDeque indexQueue;
    public final HashMap trackMap;
    public final int trackId;

    public TrackState(int trackId, BitmapCallback config) {
        this.trackId = trackId;
        this.config = config;
        this.sampleBuffer = new ArrayList();
        this.pendingSamples = new ArrayList();
        this.frameBuffer = new ArrayList();
        this.sampleQueue = new ArrayDeque();
        this.indexQueue = new ArrayDeque();
        this.trackMap = new HashMap();
        // The last timestamp starts at Long.MIN_VALUE + 1.
        this.lastTimestamp = -9223372036854775807L;
    }

    public final int timescale() {
        BitmapCallback format = this.config;
        // Example: audio with sampleRate 44100 gives 44100, audio with -1 gives 48000, and any
        // format that is not audio gives 90000.
        if (MimeTypes.isAudio(format.mimeType)) {
            if (format.sampleRate != -1) {
                return format.sampleRate;
            }
            return 48000;
        }
        return 90000;
    }
}
