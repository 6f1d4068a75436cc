/*
 * Implements basic player controls by casting the object itself to androidx.media3 ExoPlayerImpl
 * and calling its members, so every method assumes the runtime instance is that class. isPlaying
 * reads player state. pause and play forward a boolean to one method. seekTo resolves the current
 * item index, notifies analytics, masks the playback state and dispatches the seek. setMediaItem
 * wraps a single item into a list before handing it over.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import com.google.common.base.Preconditions;
import androidx.media3.common.util.Util;

public abstract class PlayerBase implements PlayerControls {
    public final RangeCursor window = new RangeCursor();

    public final boolean isPlaying() {
        androidx.media3.exoplayer.ExoPlayerImpl internalPlayer2 = (androidx.media3.exoplayer.ExoPlayerImpl) this;
        // isPlaying returns false unless anamorphicLookup() reports 3 and anamorphicKernel() is
        // true. Otherwise the result depends on suppressionReason being 0, which is read after
        // anamorphicStream() runs.
        if (internalPlayer2.anamorphicLookup() != 3 || !internalPlayer2.anamorphicKernel()) {
            return false;
        }
        internalPlayer2.anamorphicStream();
        return internalPlayer2.attenuateBuffer.suppressionReason == 0;
    }

    public final void pause() {
        ((androidx.media3.exoplayer.ExoPlayerImpl) this).anamorphicQuantizer(false);
    }

    public final void play() {
        ((androidx.media3.exoplayer.ExoPlayerImpl) this).anamorphicQuantizer(true);
    }

    public final void seekTo(long positionMs) {
        androidx.media3.exoplayer.ExoPlayerImpl internalPlayer2 = (androidx.media3.exoplayer.ExoPlayerImpl) this;
        int mediaItemIndex = internalPlayer2.anamorphicEstimator();
        internalPlayer2.anamorphicStream();
        // An index of -1 makes the seek a no-op. An index past the window count of a non-empty
        // timeline is also dropped without any error.
        if (mediaItemIndex != -1) {
            int maskState = 0;
            Preconditions.checkArgument(mediaItemIndex >= 0);
            CodecBase timeline = internalPlayer2.attenuateBuffer.timeline;
            if (timeline.isEmpty() || mediaItemIndex < timeline.getWindowCount()) {
                AnalyticsHub analytics = (AnalyticsHub) internalPlayer2.anamorphicKernel;
                // The analytics seek event is sent only once while isSeeking is still false.
                if (!analytics.isSeeking) {
                    EventStamp eventTime = analytics.currentEventTime();
                    analytics.isSeeking = true;
                    analytics.sendEvent(eventTime, -1, new SeekEvents((byte) 16));
                }
                // The counter is incremented before the check below, so a seek that gets ignored
                // is still counted.
                internalPlayer2.anamorphicRaster++;
                // While anamorphicMatrix() holds, the seek is abandoned. A state update
                // incremented by 1 is posted through a DispatchTask instead.
                if (internalPlayer2.anamorphicMatrix()) {
                    LogUtil.warn("ExoPlayerImpl", "seekTo ignored because an ad is playing");
                    RunCounter update = new RunCounter(internalPlayer2.attenuateBuffer);
                    update.increment(1);
                    internalPlayer2.anamorphicEngine.attenuateCodec.anamorphicDetector.anamorphicBlock(new DispatchTask(internalPlayer2.anamorphicEngine.attenuateCodec, update, (byte) 4));
                    return;
                }
                FrameState2 frameState2 = internalPlayer2.attenuateBuffer;
                int playbackState = frameState2.playbackState;
                // A playback state of 3, or of 4 on a non-empty timeline, is masked to 2. Any
                // other state is kept unchanged.
                if (playbackState == 3 || (playbackState == 4 && !timeline.isEmpty())) {
                    maskState = 2;
                }
                FrameState2 maskedInfo = maskState != 0 ? internalPlayer2.attenuateBuffer.withPlaybackState(maskState) : frameState2;
                int oldMaskingIndex = internalPlayer2.anamorphicEstimator();
                FrameState2 seekedInfo = internalPlayer2.anamorphicNode(maskedInfo, timeline, internalPlayer2.anamorphicOffset(timeline, mediaItemIndex, positionMs));
                // The position is sent in microseconds, so 1500 ms becomes 1,500,000 µs.
                internalPlayer2.anamorphicEstimator.attenuateFilter.anamorphicArray(3, new FrameTimestamp(timeline, mediaItemIndex, Util.msToUs(positionMs))).anamorphicArray();
                internalPlayer2.anamorphicSolver(seekedInfo, 0, true, 1, internalPlayer2.anamorphicFrame(seekedInfo), oldMaskingIndex);
            }
        }
    }

    public final void setMediaItem(MediaItem mediaItem) {
        // The single item becomes a one-element list. Each entry is converted through
        // anamorphicIndex before being passed to anamorphicProcessor.
        ImmutableObjectList items = CollectorHolder2.of(mediaItem);
        androidx.media3.exoplayer.ExoPlayerImpl internalPlayer2 = (androidx.media3.exoplayer.ExoPlayerImpl) this;
        internalPlayer2.anamorphicStream();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < items.size; i++) {
            MediaItem item = (MediaItem) items.get(i);
            arrayList.add(internalPlayer2.anamorphicIndex.anamorphicArray(item));
        }
        internalPlayer2.anamorphicProcessor(arrayList);
    }
}
