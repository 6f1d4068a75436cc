/*
 * Wraps a FrameSource so that its timeline appears shifted later by timeOffset: every position
 * passed in has the offset subtracted before reaching the inner period, and every position
 * returned has it added back. Sentinel results (Long.MIN_VALUE and the value one above it) pass
 * through unshifted so they keep their special meaning. prepare must run first: it stores the
 * caller's callback and registers this wrapper as the inner period's callback, so preparation and
 * loading events arrive here and are re-sent with this wrapper as the source. Sample streams
 * crossing selectTracks are unwrapped for the inner period and re-wrapped in WrappedSampleStream
 * carrying the same offset.
 */
package com.evrimex.colors.oppo.engine;

public final class OffsetMediaPeriod implements FrameSource, FrameSource.Callback {
    /**
     * Null until prepare runs; both callback methods need it set.
     */
    public FrameSource.Callback callback;
    public final FrameSource mediaPeriod;
    /**
     * Example: with offset 1000, an outer seek to 5000 reaches the inner period as 4000, and an
     * inner result of 4200 is returned as 5200.
     */
    public final long timeOffset;

    public OffsetMediaPeriod(FrameSource mediaPeriod, long timeOffset) {
        this.mediaPeriod = mediaPeriod;
        this.timeOffset = timeOffset;
    }

    @Override
    public final long getAdjustedSeekPosition(long position, LongSize seekParameters) {
        long offset = this.timeOffset;
        // Shifts into inner time, lets the inner period adjust, then shifts the chosen position
        // back to outer time.
        return this.mediaPeriod.getAdjustedSeekPosition(position - offset, seekParameters) + offset;
    }

    @Override
    public final long getBufferedPosition() {
        long bufferedPosition = this.mediaPeriod.getBufferedPosition();
        // The end-of-source sentinel is returned unchanged; adding the offset would turn it into
        // an ordinary position.
        if (bufferedPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return bufferedPosition + this.timeOffset;
    }

    @Override
    public final void onPrepared(FrameSource mediaPeriod) {
        FrameSource.Callback callback = this.callback;
        // getClass throws NullPointerException when prepare has not stored a callback yet, failing
        // before the event is sent.
        callback.getClass();
        // Reports this wrapper rather than the inner period, so the caller sees the object it
        // prepared.
        callback.onPrepared(this);
    }

    @Override
    public final boolean continueLoading(MetricsSnapshot loadingInfo) {
        // Builds a new snapshot instead of changing the caller's: speed and last rebuffer time are
        // copied, and only the position is shifted into inner time.
        LoadRequestBuilder builder = new LoadRequestBuilder(0);
        long position = loadingInfo.position;
        builder.speed = loadingInfo.speed;
        builder.lastRebufferTime = loadingInfo.lastRebufferTime;
        builder.position = position - this.timeOffset;
        MetricsSnapshot shiftedInfo = new MetricsSnapshot(builder);
        return this.mediaPeriod.continueLoading(shiftedInfo);
    }

    @Override
    public final long seekTo(long position) {
        long offset = this.timeOffset;
        return this.mediaPeriod.seekTo(position - offset) + offset;
    }

    @Override
    public final long readDiscontinuity() {
        long discontinuity = this.mediaPeriod.readDiscontinuity();
        // This sentinel is returned unshifted so adding the offset cannot turn it into an ordinary
        // position.
        if (discontinuity == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return discontinuity + this.timeOffset;
    }

    @Override
    public final long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, MediaSource[] streams, boolean[] streamResetFlags, long position) {
        MediaSource[] mediaSourceArr = new MediaSource[streams.length];
        int i = 0;
        int j = 0;
        while (true) {
            int length = streams.length;
            MediaSource mediaSource = null;
            if (j >= length) {
                break;
            }
            // Every non-null entry must be a WrappedSampleStream, or the cast throws; its inner
            // stream is what the inner period sees, and null entries stay null.
            WrappedSampleStream wrappedSampleStream = (WrappedSampleStream) streams[j];
            if (wrappedSampleStream != null) {
                mediaSource = wrappedSampleStream.stream;
            }
            mediaSourceArr[j] = mediaSource;
            j++;
        }
        FrameSource frameSource = this.mediaPeriod;
        long offset = this.timeOffset;
        // The inner period may clear or replace entries of the unwrapped array, and the loop below
        // copies those changes back into the caller's array.
        long selectedPosition = frameSource.selectTracks(selections, mayRetainStreamFlags, mediaSourceArr, streamResetFlags, position - offset);
        // A cleared inner stream clears the caller's slot; an unchanged one keeps the caller's
        // existing wrapper.
        for (; i < streams.length; i++) {
            MediaSource childStream = mediaSourceArr[i];
            if (childStream == null) {
                streams[i] = null;
            } else {
                MediaSource currentStream = streams[i];
                // Re-wrap only when the child stream changed.
                if (currentStream == null || ((WrappedSampleStream) currentStream).stream != childStream) {
                    // The new wrapper carries the same offset as this period.
                    streams[i] = new WrappedSampleStream(childStream, offset);
                }
            }
        }
        // The position chosen by the inner period is returned in outer time.
        return selectedPosition + offset;
    }

    @Override
    public final void onContinueLoadingRequested(PlaybackSource source) {
        PlaybackSource.Callback callback = this.callback;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void prepare(FrameSource.Callback callback, long position) {
        // The callback is stored before the inner prepare so it is already set if the inner period
        // calls back during that call.
        this.callback = callback;
        this.mediaPeriod.prepare(this, position - this.timeOffset);
    }

    @Override
    public final long adjustPosition(long position) {
        long shiftedPosition;
        long offset = this.timeOffset;
        // Long.MIN_VALUE is passed inward unshifted and, if returned, passed back unshifted; other
        // positions are shifted both ways.
        if (position == Long.MIN_VALUE) {
            shiftedPosition = Long.MIN_VALUE;
        } else {
            shiftedPosition = position - offset;
        }
        long adjustedPosition = this.mediaPeriod.adjustPosition(shiftedPosition);
        if (adjustedPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return adjustedPosition + offset;
    }

    @Override
    public final void maybeThrowPrepareError() {
        // Reading the field makes sure its class is initialized.
        String tag = MixedTimelineKt.TAG;
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public final void release() {
        this.mediaPeriod.release();
    }

    @Override
    public final void reevaluateBuffer(long position) {
        // Only the input is shifted; this method returns nothing.
        this.mediaPeriod.reevaluateBuffer(position - this.timeOffset);
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        // Track groups hold no times, so they are returned without change.
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public final long getNextLoadPosition() {
        long nextLoadPosition = this.mediaPeriod.getNextLoadPosition();
        if (nextLoadPosition == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        return nextLoadPosition + this.timeOffset;
    }

    @Override
    public final void discardBuffer(long position) {
        // Only the input is shifted; this method returns nothing.
        this.mediaPeriod.discardBuffer(position - this.timeOffset);
    }

    @Override
    public final boolean isLoading() {
        return this.mediaPeriod.isLoading();
    }
}
