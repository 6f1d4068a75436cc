/*
 * Describes media made of exactly one period inside exactly one window, both spanning the same
 * duration. Period lookups are keyed by the shared PERIOD_UID object. getPeriod and getWindow fill
 * the holders the caller passes in and return those same holders instead of allocating new ones.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class SinglePeriodTimeline extends CodecBase {
    /**
     * Identity token for the only period; indexOfUid and getUidOfPeriod both depend on it.
     */
    public static final Object PERIOD_UID = new Object();
    public final long durationUs;
    public final long windowDurationUs;
    public final boolean isSeekable;
    public final MediaItem mediaItem;
    public final MediaTrackSelector manifest;

    static {
        // Builds the default media item parts; the results are not kept.
        CreationContext creationContext = new CreationContext();
        new SharedBuilder((byte) 14);
        List emptyList = Collections.EMPTY_LIST;
        CollectorKind collectorKind = CollectorHolder2.EMPTY;
        ImmutableObjectList objectList = ImmutableObjectList.EMPTY;
        GestureTimes gestureTimes = new GestureTimes();
        SharedEmptyToken sharedEmptyToken = SharedEmptyToken.INSTANCE;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            new MediaSourceKey(uri, null, null, emptyList, objectList, -9223372036854775807L);
        }
        int defaultFlags = MediaItem.DEFAULT_FLAGS;
        new MediaSourceFactory(creationContext);
        new MediaTrackSelector(gestureTimes);
        StaticDefaults defaults = StaticDefaults.DEFAULT;
    }

    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean includeTrackSelector, MediaItem mediaItem) {
        // The media item's track selector is kept only when includeTrackSelector is set; otherwise
        // the window gets null.
        MediaTrackSelector manifest = includeTrackSelector ? mediaItem.trackSelector : null;
        this.durationUs = durationUs;
        // The window always spans the whole period, so both durations hold the same value.
        this.windowDurationUs = durationUs;
        this.isSeekable = isSeekable;
        mediaItem.getClass();
        this.mediaItem = mediaItem;
        this.manifest = manifest;
    }

    @Override
    public final int indexOfUid(Object uid) {
        // Any object other than PERIOD_UID, including null, maps to -1.
        return PERIOD_UID.equals(uid) ? 0 : -1;
    }

    @Override
    public final RangeEncoder getPeriod(int periodIndex, RangeEncoder period, boolean setIds) {
        // With a count of 1, index 0 is the only index in range.
        IndexChecks.checkIndex(periodIndex, 1);
        // The uid is filled only when setIds is true, so callers that skip ids get a null uid.
        Object uid = setIds ? PERIOD_UID : null;
        EmptyState state = EmptyState.NONE;
        period.set(null, uid, 0, this.durationUs, 0L, false);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        IndexChecks.checkIndex(periodIndex, 1);
        return PERIOD_UID;
    }

    @Override
    public final RangeCursor getWindow(int windowIndex, RangeCursor window, long defaultPosition) {
        IndexChecks.checkIndex(windowIndex, 1);
        Object windowUid = RangeCursor.DEFAULT_UID;
        // The window starts at 0 and uses the stored item, seekability and selector;
        // defaultPosition is not used.
        window.set(this.mediaItem, this.isSeekable, false, this.manifest, 0L, this.windowDurationUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
