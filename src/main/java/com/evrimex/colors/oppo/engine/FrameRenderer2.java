/*
 * Receives VideoCodec callbacks and drives a FrameSink from them. It keeps an immutable
 * AudioCodecState that onParams and onSpeed replace through buildUpon, and each change is pushed
 * to the sink by updateStream together with the current sampleIndex and lastIndex. Listener
 * entries, created lazily by getVideoBufferListener, are notified of frames and seeks on their own
 * executors. A seek either goes straight to the sample sink or restores indices from the time
 * index and seeks the frame sink. finishSeek, allowed only in mode 1, blocks further seeks by
 * raising pendingCount.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FrameRenderer2 implements VideoCodec.Listener {
    public static final PatchFlag DEFAULT_FLAG = new PatchFlag((byte) 1);

    public byte mode;
    public final ChannelSettings constants;
    public final Context context;
    /**
     * Set in onSeek once a seek reaches endPosition, and cleared only by finishSeek(true).
     */
    public boolean endOfStreamSignaled;
    public long endPosition;
    public final ImmutableObjectList filter;
    public final SparseArray outputsByKey;
    public final GridChannelListener channelListener;
    public final VideoGraphFactoryProvider graphProvider;
    public final boolean blockEnabled;
    public AudioCodecState codecState;
    public final BufferConfig bufferConfig;
    public final FrameRateEstimator frameRateEstimator;
    public MediaHandler mediaHandler;
    public Pair lookupPair;
    public long lastIndex;
    public final long negatedChannelOffset;
    public int packetCount;
    /**
     * Holds the last non-direct seek target, and finishSeek resets it to the unset marker.
     */
    public long pendingPosition;
    /**
     * While this is positive, onSeek returns without notifying listeners or seeking; finishSeek
     * increments it.
     */
    public int pendingCount;
    /**
     * Starts at -1, and bumpState raises it to 1 unless it is already above 1.
     */
    public int state;
    /**
     * Because this is copy-on-write, the loops in onFrame and onSeek walk a snapshot, so entries
     * added during a callback do not disturb them.
     */
    public final CopyOnWriteArraySet listeners;
    public int sampleIndex;
    public MediaSampleSink sampleSink;
    /**
     * Maps positions to SeekEntry values whose position and index restore lastIndex and
     * sampleIndex.
     */
    public TimeIndex timeIndex;
    public final FrameSink frameSink;
    public VideoCodec videoCodec;

    public FrameRenderer2(ClientConfig clientConfig) {
        CollectorKind collectorKind;
        ImmutableObjectList immutableObjectList;
        long channelOffset;
        this.context = clientConfig.context;
        this.timeIndex = new TimeIndex();
        VideoGraphFactoryProvider graphProvider = clientConfig.graphProvider;
        // Forces a NullPointerException here if the client supplied no graph provider.
        graphProvider.getClass();
        this.graphProvider = graphProvider;
        this.outputsByKey = new SparseArray();
        collectorKind = ConfigPolicy.DEFAULT;
        immutableObjectList = ImmutableObjectList.DEFAULT;
        this.filter = immutableObjectList;
        this.constants = ChannelConstants.DEFAULT;
        this.blockEnabled = clientConfig.blockEnabled;
        this.bufferConfig = clientConfig.bufferConfig;
        channelOffset = clientConfig.channelOffset;
        // The unset marker is kept as is, and any other offset is negated; for example, 5000
        // becomes -5000.
        if (channelOffset != -9223372036854775807L) {
            channelOffset = -channelOffset;
        }
        this.negatedChannelOffset = channelOffset;
        this.frameRateEstimator = clientConfig.frameRateEstimator;
        this.frameSink = new FrameSink(
                clientConfig.sinkConfig,
                this.frameRateEstimator,
                this.bufferConfig);
        this.channelListener = new GridChannelListener(this);
        this.listeners = new CopyOnWriteArraySet();
        AudioCodecConfig config = new AudioCodecConfig();
        this.codecState = new AudioCodecState(config);
        // All three positions start at the unset marker, so onSeek skips the end-of-stream check
        // until endPosition is given a real value.
        this.lastIndex = -9223372036854775807L;
        this.pendingPosition = -9223372036854775807L;
        this.endPosition = -9223372036854775807L;
        this.state = -1;
        // Mode 0 makes finishSeek a no-op until mode becomes 1.
        this.mode = 0;
    }

    /**
     * Only one entry ever exists, under key 0; the first call creates it and registers it as a
     * listener, and later calls return that same object.
     */
    public final VideoBufferListener getVideoBufferListener() {
        SparseArray outputs = this.outputsByKey;
        boolean present = Bits.contains(outputs, 0);
        if (present) {
            return (VideoBufferListener) outputs.get(0);
        }
        ListenerEntry listenerEntry = new ListenerEntry(this, this.context);
        this.listeners.add(listenerEntry);
        outputs.put(0, listenerEntry);
        return listenerEntry;
    }
    /**
     * Does nothing until a codec is attached. A non-null surface is routed to both the codec and
     * the frame sink with the given size, and null detaches the output from both.
     */
    public final void setSurface(Surface surface, int width, int height) {
        VideoCodec videoCodec = this.videoCodec;
        if (videoCodec == null) {
            return;
        }
        FrameSink frameSink =
                this.frameSink;
        if (surface != null) {
            videoCodec.setOutput(new SurfaceOutputConfig(surface, width, height, 0, false));
            frameSink.setOutputSurface(surface, new Size2D(width, height));
        } else {
            videoCodec.setOutput(null);
            frameSink.clearOutputSurface();
        }
    }
    /**
     * Called after every change to the indices or the codec state, so the sink always sees the
     * current values together.
     */
    public final void updateStream() {
        AudioCodecState codecState = this.codecState;
        CollectorKind collectorKind = ConfigPolicy.DEFAULT;
        FrameSink frameSink =
                this.frameSink;
        frameSink.updateStream(this.sampleIndex, this.lastIndex, codecState, ImmutableObjectList.DEFAULT);
    }
    @Override
    public final void onFrame(Frame frame) {
        // Each entry gets its own FrameTask on its own executor, so callbacks do not run on the
        // thread that delivered the frame.
        for (ListenerHandle listener : (CopyOnWriteArraySet<ListenerHandle>) this.listeners) {
            ListenerEntry listenerEntry =
                    (ListenerEntry) listener;
            VideoBufferListener.Callback callback = listenerEntry.callback;
            listenerEntry.executor.execute(new FrameTask(listenerEntry, callback, frame, (byte) 14));
        }
    }

    @Override
    public final void onSeek(long position, boolean direct) {
        // While a finishSeek is pending, the whole seek is dropped, including the listener
        // notification.
        if (this.pendingCount <= 0) {
            for (ListenerHandle listener : (CopyOnWriteArraySet<ListenerHandle>) this.listeners) {
                ListenerEntry
                        listenerEntry = (ListenerEntry) listener;
                VideoBufferListener.Callback callback = listenerEntry.callback;
                listenerEntry.executor.execute(new TaskDispatcher2(callback, (byte) 0));
            }
            // A direct seek goes only to the sample sink, if any, and leaves pendingPosition, the
            // indices and the frame sink untouched.
            if (direct) {
                if (this.sampleSink != null) {
                    this.sampleSink.seekTo(position, -9223372036854775807L, this.codecState, null);
                }
            } else {
                this.pendingPosition = position;
                TimeIndex
                        timeIndex = this.timeIndex;
                // An exact entry for this position restores lastIndex and sampleIndex before the
                // sink seeks; without one, the previous indices stay.
                SeekEntry seekEntry = (SeekEntry) timeIndex.get(position);
                FrameSink frameSink;
                if (seekEntry != null) {
                    this.lastIndex = seekEntry.position;
                    this.sampleIndex = seekEntry.index;
                    this.updateStream();
                }
                frameSink = this.frameSink;
                GridChannelListener channelListener = this.channelListener;
                frameSink.seek(position, channelListener);
                // For example, with endPosition 10000, a seek to 12000 ends the input stream;
                // while endPosition is unset, the stream is never ended here.
                if (this.endPosition != -9223372036854775807L
                        && position >= this.endPosition) {
                    frameSink.signalEndOfCurrentInputStream();
                    this.endOfStreamSignaled = true;
                }
            }
        }
    }

    /**
     * The state is treated as immutable: a builder copy gets the new size, replaces the state, and
     * the sink is then updated.
     */
    @Override
    public final void onParams(int width, int height) {
        AudioCodecState codecState =
                this.codecState;
        AudioCodecConfig audioCodecConfig =
                codecState.buildUpon();
        audioCodecConfig.width = width;
        audioCodecConfig.height = height;
        this.codecState = new AudioCodecState(audioCodecConfig);
        this.updateStream();
    }

    @Override
    public final void onBlock(long position) {
        for (ListenerHandle listener : (CopyOnWriteArraySet<ListenerHandle>) this.listeners) {
            listener.getClass();
        }
    }

    /**
     * Follows the same rebuild-then-update path as onParams, changing only the speed.
     */
    @Override
    public final void onSpeed(float speed) {
        AudioCodecState codecState =
                this.codecState;
        AudioCodecConfig audioCodecConfig =
                codecState.buildUpon();
        audioCodecConfig.setSpeed(speed);
        this.codecState = new AudioCodecState(audioCodecConfig);
        this.updateStream();
    }
    /**
     * Runs only in mode 1. It resets the sink, reapplies at most one remaining time-index entry,
     * clears the pending position, and, when resetAll is set, also clears the end position and the
     * end-of-stream flag.
     */
    public final void finishSeek(boolean resetAll) {
        if (this.mode != 1) {
            return;
        }
        this.pendingCount++;
        FrameSink frameSink =
                this.frameSink;
        frameSink.reset(resetAll);
        int size;
        // Polls until at most one entry remains; for example, with three entries, two are
        // discarded and the third is applied below, and an empty index leaves the indices
        // unchanged.
        do {
            size = this.timeIndex.size();
            if (size <= 1) {
                break;
            }
            this.timeIndex.poll();
        } while (true);
        if (this.timeIndex.size() == 1) {
            SeekEntry seekEntry = (SeekEntry) this.timeIndex.poll();
            seekEntry.getClass();
            this.lastIndex = seekEntry.position;
            this.sampleIndex = seekEntry.index;
            this.updateStream();
        }
        this.pendingPosition = -9223372036854775807L;
        if (resetAll) {
            this.endPosition = -9223372036854775807L;
            this.endOfStreamSignaled = false;
        }
        MediaHandler mediaHandler = this.mediaHandler;
        // Throws NullPointerException if no handler has been assigned, before the deferred task is
        // posted.
        mediaHandler.getClass();
        mediaHandler.post(new DeferredTask(this, (byte) 8));
    }
    /**
     * Only raises the state: -1 and 0 become 1, 1 stays 1, and any value above 1 is left alone.
     */
    public final void bumpState() {
        if (1 < this.state) {
            return;
        }
        this.state = 1;
    }
}
