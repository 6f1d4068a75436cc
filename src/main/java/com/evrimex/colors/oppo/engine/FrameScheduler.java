/*
 * Pools frame trackers and frame transforms and turns queued trackers into transforms in arrival
 * order. A caller takes one tracker with acquireTracker and returns it through enqueueTracker,
 * which either queues it with a sequence number or resets it back into the pool. nextTransform
 * drains queued trackers whose start time is within bufferTime and asks the subclass hooks
 * prepareTracker, canEmit and buildFilterList whether each one yields a transform. Every drained
 * tracker is reset and pooled again, and flush empties the queue and reclaims the acquired
 * tracker.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;
import com.google.common.base.Preconditions;

public abstract class FrameScheduler implements TrackerSource {
   /**
    * Idle pool of ten trackers; acquireTracker returns null once it is empty.
    */
   public final ArrayDeque idleTrackers = new ArrayDeque();
   /**
    * Starts with two transforms, each with its own collector; nextTransform returns null while
    * this is empty.
    */
   public final ArrayDeque idleTransforms;
   public final ArrayDeque pendingTrackers;
   /**
    * The single tracker handed out and not yet enqueued; acquireTracker refuses a second one while
    * this is set.
    */
   public FrameTracker pendingTracker;
   /**
    * Next sequence number for queued trackers; flush sets it back to 0.
    */
   public long nextIndex;
   public long lookahead;
   /**
    * Latest start time that nextTransform will drain.
    */
   public long bufferTime;

   public FrameScheduler() {
      int first = 0;

      for(int count = 0; count < 10; ++count) {
         this.idleTrackers.add(new FrameTracker(1));
      }

      this.idleTransforms = new ArrayDeque();

      for(int index = first; index < 2; ++index) {
         FrameCollector collector = new FrameCollector(this, (byte) 10);
         FrameTransform transform = new FrameTransform();
         transform.collector = collector;
         this.idleTransforms.add(transform);
      }

      this.pendingTrackers = new ArrayDeque();
      // -9223372036854775807L marks an unset lookahead
      this.lookahead = -9223372036854775807L;
   }

   @Override
   public final void setBufferTime(long bufferTime) {
      this.bufferTime = bufferTime;
   }

   @Override
   public final void enqueueTracker(TimedUnit2 unit) {
      // Only the tracker from the last acquireTracker call may come back here, otherwise
      // IllegalArgumentException.
      Preconditions.checkArgument(unit == this.pendingTracker);
      FrameTracker tracker = (FrameTracker)unit;
      // Trackers starting before the lookahead are recycled instead of queued
      if (tracker.hasFlag(4) || tracker.startTime == Long.MIN_VALUE || this.lookahead == -9223372036854775807L || tracker.startTime >= this.lookahead) {
         // For example, with nextIndex 5 the tracker gets sequence 5 and nextIndex becomes 6.
         tracker.sequence = this.nextIndex;
         ++this.nextIndex;
         this.pendingTrackers.add(tracker);
      } else {
         tracker.reset();
         this.idleTrackers.add(tracker);
      }

      // Clearing this lets acquireTracker hand out the next tracker.
      this.pendingTracker = null;
   }

   @Override
   public final void setLookahead(long lookahead) {
      this.lookahead = lookahead;
   }

   @Override
   public final Object acquireTracker() {
      Preconditions.checkState(this.pendingTracker == null);
      if (this.idleTrackers.isEmpty()) {
         return null;
      } else {
         FrameTracker tracker = (FrameTracker)this.idleTrackers.pollFirst();
         this.pendingTracker = tracker;
         return this.pendingTracker;
      }
   }

   @Override
   public FrameTransform nextTransform() {
      // With no free transform, nothing is dequeued, so queued trackers wait for a later call.
      if (this.idleTransforms.isEmpty()) {
         return null;
      } else {
         while(true) {
            if (this.pendingTrackers.isEmpty()) {
               return null;
            }

            FrameTracker head = (FrameTracker)this.pendingTrackers.peek();
            String text = EngineConstants.text;
            // With bufferTime 100 and a head start time of 120, the head stays queued and null is
            // returned; the trackers behind it wait too.
            if (head.startTime > this.bufferTime) {
               return null;
            }

            FrameTracker tracker = (FrameTracker)this.pendingTrackers.poll();
            // A flag-4 tracker yields a transform marked with flag 4 without calling any subclass
            // hook.
            if (tracker.hasFlag(4)) {
               FrameTransform transform = (FrameTransform)this.idleTransforms.pollFirst();
               transform.setFlags(4);
               tracker.reset();
               this.idleTrackers.add(tracker);
               return transform;
            }

            this.prepareTracker(tracker);
            if (this.canEmit()) {
               FilterList filterList = this.buildFilterList();
               FrameTransform transform = (FrameTransform)this.idleTransforms.pollFirst();
               // The transform's startTime and timestamp both take the tracker's start time.
               long startTime = transform.startTime = tracker.startTime;
               transform.vector = filterList;
               transform.timestamp = startTime;
               tracker.reset();
               this.idleTrackers.add(tracker);
               return transform;
            }

            // When canEmit is false the tracker is dropped into the pool and the loop tries the
            // next queued one.
            tracker.reset();
            this.idleTrackers.add(tracker);
         }
      }
   }

   @Override
   public void flush() {
      // Resets bufferTime and the sequence counter to 0.
      this.bufferTime = this.nextIndex = 0L;

      while(!this.pendingTrackers.isEmpty()) {
         FrameTracker tracker = (FrameTracker)this.pendingTrackers.poll();
         String text = EngineConstants.text;
         tracker.reset();
         this.idleTrackers.add(tracker);
      }

      // The acquired tracker is reclaimed too, so acquireTracker's state check passes after flush.
      FrameTracker pending = this.pendingTracker;
      if (pending != null) {
         pending.reset();
         this.idleTrackers.add(pending);
         this.pendingTracker = null;
      }

   }

   @Override
   public void release() {
   }

   public abstract FilterList buildFilterList();

   public abstract boolean canEmit();

   public abstract void prepareTracker(FrameTracker tracker);
}
