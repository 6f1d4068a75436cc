/*
 * Media source that plays several child sources in parallel as one; each period it creates is a
 * CompositeMediaPeriod holding one child period per source. Children report their timelines
 * through onChildSourceInfoRefreshed. Once every pending source has reported a matching timeline
 * count, the first child's timeline is published; a mismatch is stored as pendingError and thrown
 * by maybeThrowSourceInfoRefreshError. sourceMediaPeriods keeps, per child, the (id, period) pairs
 * created so far, so releasePeriod and getMediaPeriodIdForChildEvent can find them, and reset
 * returns all this state to its pre-prepare form.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class MergingMediaSource extends BaseSource {
   public final Allocator allocator;
   public MergeException pendingError;
   public final LayoutHost[] sources;
   public final CodecBase[] codecs;
   public final ArrayList sourceMediaPeriods;
   /**
    * Timeline count that every child must report; -1 until the first child reports.
    */
   public int referencePeriod;
   public final ArrayList pendingSources;
   /**
    * Position offset per period index and child, subtracted from start positions; stays empty
    * until the first timeline arrives.
    */
   public long[][] offsets;
   public static final MediaItem MEDIA_ITEM;

   @Override
   public final void releasePeriod(FrameSource period) {
      CompositeMediaPeriod composite = (CompositeMediaPeriod)period;

      for(int i = 0; i < this.sources.length; ++i) {
         List periods = (List)this.sourceMediaPeriods.get(i);
         boolean[] hasOffset = composite.hasOffset;
         FrameSource[] children = composite.periods;
         FrameSource child;
         // A period wrapped for an offset is unwrapped, so the list lookup and the child both see
         // the period the child created itself.
         if (hasOffset[i]) {
            child = ((OffsetMediaPeriod)children[i]).inner;
         } else {
            child = children[i];
         }

         // Only the first matching pair is removed.
         for(int j = 0; j < periods.size(); ++j) {
            if (((ObjectPair)periods.get(j)).value.equals(child)) {
               periods.remove(j);
               break;
            }
         }

         this.sources[i].releasePeriod(composite.hasOffset[i] ? ((OffsetMediaPeriod)children[i]).inner : children[i]);
      }

   }

   @Override
   public final FrameSource createPeriod(CacheKey3 id, Allocation allocation, long startPosition) {
      LayoutHost[] sources = this.sources;
      FrameSource[] periods = new FrameSource[sources.length];
      CodecBase[] codecs = this.codecs;
      // The period index comes from the first child's timeline and is mapped to each child's own
      // index through that child's timeline.
      int periodIndex = codecs[0].getPeriodIndex(id.periodUid);

      for(int i = 0; i < sources.length; ++i) {
         CacheKey3 childId = id.withPeriod(codecs[i].getChildIndex(periodIndex));
         // The child's start is shifted by its offset; e.g. start 5000 with offset 1200 gives the
         // child 3800.
         periods[i] = sources[i].createPeriod(childId, allocation, startPosition - this.offsets[periodIndex][i]);
         ((List)this.sourceMediaPeriods.get(i)).add(new ObjectPair(childId, periods[i]));
      }

      return new CompositeMediaPeriod(this.allocator, this.offsets[periodIndex], periods);
   }

   @Override
   public final void maybeThrowSourceInfoRefreshError() {
      // A stored timeline mismatch is thrown before any error from the base class; the catch
      // passes every throwable on unchanged.
      try {
         MergeException pendingError = this.pendingError;
         if (pendingError != null) {
            throw pendingError;
         }

         super.maybeThrowSourceInfoRefreshError();
      } catch (Throwable error) {
         throw rethrowUnchecked(error);
      }
   }

   @Override
   public final MediaItem getMediaItem() {
      LayoutHost[] sources = this.sources;
      MediaItem item;
      // With no sources, the fixed MEDIA_ITEM built in the static block is reported instead.
      if (sources.length > 0) {
         item = sources[0].getMediaItem();
      } else {
         item = MEDIA_ITEM;
      }

      return item;
   }

   @Override
   public final void prepareSource(MediaItem item) {
      this.sources[0].prepareSource(item);
   }

   @Override
   public final void prepareSourceInternal(MarkerInterface6 listener) {
      this.sourceDetector = ArrayUtil.newBits(null);

      for(int i = 0; i < this.sources.length; ++i) {
         this.prepareChild(i, this.sources[i]);
      }

   }

   @Override
   public final void reset() {
      super.reset();
      Arrays.fill(this.codecs, null);
      this.referencePeriod = -1;
      this.pendingError = null;
      this.pendingSources.clear();
      // All sources become pending again, so a new prepare must wait for each child to report.
      Collections.addAll(this.pendingSources, this.sources);
   }

   @Override
   public final CacheKey3 getMediaPeriodIdForChildEvent(Object id, CacheKey3 childId) {
      int index = (Integer)id;
      List periods = (List)this.sourceMediaPeriods.get(index);

      // Finds the child's pair by id and returns the first child's id at the same list position;
      // this relies on createPeriod filling every child's list in step.
      for(int i = 0; i < periods.size(); ++i) {
         if (((ObjectPair)periods.get(i)).key.equals(childId)) {
            return ((ObjectPair)((List)this.sourceMediaPeriods.get(0)).get(i)).key;
         }
      }

      return null;
   }

   @Override
   public final void onChildSourceInfoRefreshed(Object id, ChildSource source, CodecBase timeline) {
      Integer index = (Integer)id;
      // Once pendingError is set, further reports are ignored until reset.
      if (this.pendingError == null) {
         if (this.referencePeriod == -1) {
            this.referencePeriod = timeline.getTimelineCount();
         } else if (timeline.getTimelineCount() != this.referencePeriod) {
            this.pendingError = new MergeException();
            return;
         }

         if (this.offsets.length == 0) {
            int count = this.codecs.length;
            // Allocated once and all zero, with referencePeriod rows and one column per source.
            this.offsets = (long[][])Array.newInstance(Long.TYPE, new int[]{this.referencePeriod, count});
         }

         this.pendingSources.remove(source);
         this.codecs[index] = timeline;
         // Completes only after the last pending source has reported.
         if (this.pendingSources.isEmpty()) {
            this.finishWithTimeline(this.codecs[0]);
         }

      }
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // Type erasure makes this cast unchecked, so checked throwables pass out without being
      // declared.
      throw (T)thrown;
   }

   static {
      TimedFlags flags = new TimedFlags();
      new TaggedFactory((byte)14);
      List emptyList = Collections.EMPTY_LIST;
      ImmutableSequence emptySequence = ImmutableSequences.EMPTY;
      EmptyMarker marker = EmptyMarker.INSTANCE;
      GestureTimes times = new GestureTimes();
      SharedEmptyToken token = SharedEmptyToken.INSTANCE;
      MEDIA_ITEM = new MediaItem("MergingMediaSource", new TimedFlagsConfig(flags), null, new MediaTrackSelector(times), PipelineHolder.PIPELINE, token);
   }

   public MergingMediaSource(LayoutHost... sources) {
      super();
      Allocator allocator = new Allocator((byte)19);
      this.sources = sources;
      this.allocator = allocator;
      // Every source starts pending, and each gets its own empty period list.
      this.pendingSources = new ArrayList(Arrays.asList(sources));
      this.referencePeriod = -1;
      this.sourceMediaPeriods = new ArrayList(sources.length);

      for(int i = 0; i < sources.length; ++i) {
         this.sourceMediaPeriods.add(new ArrayList());
      }

      this.codecs = new CodecBase[sources.length];
      this.offsets = new long[0][];
      new HashMap();
      ComposeGraphicsUtils.checkCapacity(8, "expectedKeys");
      ComposeGraphicsUtils.checkCapacity(2, "expectedValuesPerKey");
      PresizedMap map = PresizedMap.of(8);
      ArrayListSupplier supplier = new ArrayListSupplier();
      ComposeGraphicsUtils.checkCapacity(2, "expectedValuesPerKey");
      new MultiMapView(map).supplier = supplier;
   }
}
