/*
 * Wraps a child source and publishes a masked timeline in place of the child's until the child
 * reports its first real one. Before that, createPeriod keeps the requested period in
 * pendingBinding and starts child preparation. onChildSourceInfoRefreshed then resolves the
 * period's start position, publishes the new frame and creates the period. Period uids are swapped
 * between MaskedTimeline.PLACEHOLDER_UID and the real uid stored in frame.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;
import com.google.common.base.Preconditions;

public final class ScrollCaptureSession2 extends ForwardingStream {
    public final RangeCursor rangeCursor = new RangeCursor();
    public final SegmentCursor segmentCursor = new SegmentCursor();
    /**
     * True only when requested and the host is single-window; preparation then waits for the first
     * createPeriod.
     */
    public final boolean useBuffer;
    /**
     * Set once a child timeline has arrived; releaseSourceInternal clears it.
     */
    public boolean frameReady;
    public MaskedTimeline frame;
    public PendingPeriod pendingBinding;

    /**
     * Makes prepareChildSource run only once per preparation.
     */
    public boolean operatorScheduled;
    /**
     * When true, rebuilding frame keeps its current window and period uids. It is set when an
     * initial timeline exists and after the first refresh.
     */
    public boolean usesCell;

    public ScrollCaptureSession2(LayoutHost layoutHost, boolean z) {
        super(layoutHost);
        this.useBuffer = z && layoutHost.isSingleWindow();
        CodecBase initialTimeline = layoutHost.getInitialTimeline();
        if (initialTimeline != null) {
            this.frame = new MaskedTimeline(initialTimeline, null, null);
            this.usesCell = true;
        } else {
            MediaEntry mediaItem = layoutHost.getMediaItem();
            this.frame = new MaskedTimeline(new SingleWindowTimeline(mediaItem), RangeCursor.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_UID);
        }
    }

    @Override
    public final void releasePeriod(FrameSource iConsumable) {
        PendingPeriod pgKeyframeBinding = (PendingPeriod) iConsumable;
        // Only a period already created on the child is released there; a pending period that was
        // never created just clears pendingBinding.
        if (pgKeyframeBinding.mediaPeriod != null) {
            LayoutHost layoutHost = pgKeyframeBinding.source;
            layoutHost.getClass();
            layoutHost.releasePeriod(pgKeyframeBinding.mediaPeriod);
        }
        if (iConsumable == this.pendingBinding) {
            this.pendingBinding = null;
        }
    }

    @Override
    public final void updateMediaItem(MediaEntry mediaItem) {
        if (this.usesCell) {
            MaskedTimeline oldFrame = this.frame;
            TimelineWrapper timeline = TimelineWrapper.withMediaItem(oldFrame.timeline, mediaItem);
            this.frame = new MaskedTimeline(timeline, oldFrame.windowUid, oldFrame.periodUid);
        } else {
            this.frame = new MaskedTimeline(new SingleWindowTimeline(mediaItem), RangeCursor.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_UID);
        }
        this.source.updateMediaItem(mediaItem);
    }

    @Override
    public final void releaseSourceInternal() {
        // Clearing both flags makes a later preparation wait for a fresh timeline and start the
        // child again.
        this.frameReady = false;
        this.operatorScheduled = false;
        super.releaseSourceInternal();
    }

    @Override
    public final CacheKey3 getChildPeriodId(CacheKey3 cacheKey3) {
        Object obj = cacheKey3.periodUid;
        Object obj2 = this.frame.periodUid;
        // A child id whose uid equals the real uid in frame is reported with the placeholder uid,
        // the form createPeriod receives before the timeline is known; any other id passes through
        // unchanged.
        return cacheKey3.copyWithPeriodUid(obj2 != null && obj2.equals(obj) ? MaskedTimeline.PLACEHOLDER_UID : obj);
    }

    @Override
    public final void onChildSourceInfoRefreshed(CodecBase codecBase) {
        CacheKey3 mediaPeriodId;
        // After the first refresh only the timeline is swapped; the uids stay, and any pending
        // period only has its override position clamped again.
        if (this.frameReady) {
            MaskedTimeline oldFrame = this.frame;
            this.frame = new MaskedTimeline(codecBase, oldFrame.windowUid, oldFrame.periodUid);
            PendingPeriod pgKeyframeBinding = this.pendingBinding;
            if (pgKeyframeBinding != null) {
                updateGridFrame(pgKeyframeBinding.preparePositionOverrideUs);
            }
            mediaPeriodId = null;
        } else if (codecBase.isEmpty()) {
            if (this.usesCell) {
                MaskedTimeline oldFrame2 = this.frame;
                this.frame = new MaskedTimeline(codecBase, oldFrame2.windowUid, oldFrame2.periodUid);
            } else {
                this.frame = new MaskedTimeline(codecBase, RangeCursor.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_UID);
            }
            mediaPeriodId = null;
        } else {
            // The pending start position is looked up in the old frame before frame is replaced.
            // If it equals the old window's default position, it is moved to the new window's
            // default. Example: pending at 0, period offset 0 and old default 0 become a new
            // default such as 5000000.
            RangeCursor cursor = this.rangeCursor;
            codecBase.getWindow(0, cursor);
            long windowPosition = cursor.defaultPositionUs;
            Object uid = cursor.uid;
            PendingPeriod pgKeyframeBinding = this.pendingBinding;
            SegmentCursor pgPeriod = this.segmentCursor;
            long period;
            if (pgKeyframeBinding != null) {
                long startPosition = pgKeyframeBinding.preparePositionUs;
                this.frame.getPeriodByUid(pgKeyframeBinding.id.periodUid, pgPeriod);
                period = pgPeriod.positionInWindowUs + startPosition;
                this.frame.getWindow(0, cursor, 0L);
                if (period == cursor.defaultPositionUs) {
                    period = windowPosition;
                }
            } else {
                period = windowPosition;
            }
            // The chosen window position is resolved into a period uid and a position within that
            // period.
            Pair pair = codecBase.getPeriodPositionUs(cursor, pgPeriod, 0, period);
            Object periodUid = pair.first;
            long periodPositionUs = (Long) pair.second;
            if (this.usesCell) {
                MaskedTimeline oldFrame3 = this.frame;
                this.frame = new MaskedTimeline(codecBase, oldFrame3.windowUid, oldFrame3.periodUid);
            } else {
                this.frame = new MaskedTimeline(codecBase, uid, periodUid);
            }
            PendingPeriod pendingPeriod = this.pendingBinding;
            // The pending period is created only if its period is found in the new frame, with a
            // placeholder uid replaced by the real one.
            if (pendingPeriod != null && updateGridFrame(periodPositionUs)) {
                CacheKey3 pendingId = pendingPeriod.id;
                Object uid2 = pendingId.periodUid;
                mediaPeriodId = pendingId.copyWithPeriodUid(this.frame.periodUid != null
                        && uid2.equals(MaskedTimeline.PLACEHOLDER_UID) ? this.frame.periodUid : uid2);
            } else {
                mediaPeriodId = null;
            }
        }
        this.usesCell = true;
        this.frameReady = true;
        // The frame is published before the pending period is created, so the period is created
        // against the timeline that has already been published.
        refreshSourceInfo(this.frame);
        if (mediaPeriodId != null) {
            PendingPeriod pgKeyframeBinding2 = this.pendingBinding;
            pgKeyframeBinding2.getClass();
            pgKeyframeBinding2.createPeriod(mediaPeriodId);
        }
    }

    @Override
    public final void prepareSourceInternal() {
        if (!this.useBuffer) {
            this.operatorScheduled = true;
            prepareChildSource();
        }
    }

    @Override
    public final PendingPeriod createPeriod(CacheKey3 cacheKey3, BufferAllocator allocator, long j) {
        PendingPeriod pgKeyframeBinding = new PendingPeriod(cacheKey3, allocator, j);
        // A new PendingPeriod must not have a source yet; the child source is attached here.
        Preconditions.checkState(pgKeyframeBinding.source == null);
        pgKeyframeBinding.source = this.source;
        // Once ready, the period is created immediately, with a placeholder uid replaced by the
        // real one.
        if (this.frameReady) {
            Object eqMediaPeriodId = cacheKey3.periodUid;
            if (this.frame.periodUid != null && eqMediaPeriodId.equals(MaskedTimeline.PLACEHOLDER_UID)) {
                eqMediaPeriodId = this.frame.periodUid;
            }
            pgKeyframeBinding.createPeriod(cacheKey3.copyWithPeriodUid(eqMediaPeriodId));
        } else {
            // Before that, it becomes the pending period, replacing any earlier one, and child
            // preparation starts if it has not started yet.
            this.pendingBinding = pgKeyframeBinding;
            if (!this.operatorScheduled) {
                this.operatorScheduled = true;
                prepareChildSource();
            }
        }
        return pgKeyframeBinding;
    }

    // Clamps the pending period's start position to just before the end of its period
    public final boolean updateGridFrame(long j) {
        PendingPeriod pgKeyframeBinding = this.pendingBinding;
        int windowIndex = this.frame.getIndexOfPeriod(pgKeyframeBinding.id.periodUid);
        if (windowIndex == -1) {
            return false;
        }
        this.frame.getPeriod(windowIndex, this.segmentCursor, false);
        long windowDurationUs = this.segmentCursor.durationUs;
        // A duration of -9223372036854775807, or a position inside the period, keeps the position
        // as it is. Example: duration 10000000 and j 12000000 give 9999999, and a duration of 0
        // gives 0 through the max.
        if (windowDurationUs == -9223372036854775807L || j < windowDurationUs) {
            pgKeyframeBinding.preparePositionOverrideUs = j;
            return true;
        }
        pgKeyframeBinding.preparePositionOverrideUs = Math.max(0L, windowDurationUs - 1);
        return true;
    }
}
