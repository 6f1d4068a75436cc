/*
 * Fans capture-session callbacks out to a list of FilterTracker observers. Abort and shutdown
 * callbacks abort every tracker, and a start callback gives each tracker its starting frame marker
 * if it has none. Complete and partial results both go through dispatchResult. Each pending
 * tracker there is checked against a time limit, then a frame limit, then its own condition, and
 * its deferred result is completed with status 2, 1 or 0. Trackers whose deferred is completed or
 * cancelled are removed from the list. Other trackers are left in place for the next result.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CaptureObserverList implements PointerCallbacks, CaptureListener {
   /**
    * A copy-on-write list, so dispatchResult can remove trackers while iterating without a
    * ConcurrentModificationException; each iterator sees the list as it was when created.
    */
   public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();

   /**
    * The abort and shutdown callbacks abort each tracker but do not remove it; it is removed on a
    * later dispatchResult once its deferred reads as completed or cancelled.
    */
   @Override
   public final void onAborted() {
      Iterator iterator = this.observers.iterator();
      iterator.getClass();

      while(iterator.hasNext()) {
         ((FilterTracker)((EngineTaskHandle)iterator.next())).abort();
      }

   }

   @Override
   public final void onSequenceAborted() {
      Iterator iterator = this.observers.iterator();
      iterator.getClass();

      while(iterator.hasNext()) {
         ((FilterTracker)((EngineTaskHandle)iterator.next())).abort();
      }

   }

   @Override
   public final void onShutdown() {
      Iterator iterator = this.observers.iterator();
      iterator.getClass();

      while(iterator.hasNext()) {
         ((FilterTracker)((EngineTaskHandle)iterator.next())).abort();
      }

   }

   /**
    * The start marker is set only when absent, under the tracker's lock, so a later start never
    * moves an existing marker.
    */
   @Override
   public final void onStarted(PropertyHolder request) {
      request.getClass();
      Iterator iterator = this.observers.iterator();
      iterator.getClass();

      while(iterator.hasNext()) {
         EngineTaskHandle handle = (EngineTaskHandle)iterator.next();
         long marker = request.getFrameMarker();
         FilterTracker tracker = (FilterTracker)handle;
         synchronized(tracker) {
            if (tracker.startMarker == null) {
               tracker.startMarker = new FrameMarker(marker);
            }
         }
      }

   }

   // Completes each pending tracker on timeout, frame limit or matching condition; finished trackers are removed.
   public final void dispatchResult(long frameMarker, CompositeLayerHandler metadata) {
      Iterator iterator = this.observers.iterator();
      iterator.getClass();

      while(iterator.hasNext()) {
         EngineTaskHandle handle = (EngineTaskHandle)iterator.next();
         FilterTracker tracker = (FilterTracker)handle;
         tracker.getClass();
         metadata.getClass();
         boolean completed = tracker.deferred.isCompleted();
         boolean finished = true;
         resolved: {
            if (!completed && !tracker.deferred.isCancelled()) {
               waiting: {
                  synchronized(tracker) {
                     FrameMarker start = tracker.startMarker;
                     // Results before the tracker's start marker, or before any start at all,
                     // leave the tracker pending.
                     if (start == null || frameMarker < start.value) {
                        break waiting;
                     }
                  }

                  CaptureResult.Key<Long> key = CaptureResult.SENSOR_TIMESTAMP;
                  key.getClass();
                  CaptureResultMetadata resultMetadata = (CaptureResultMetadata)metadata;
                  Long timestamp = resultMetadata.captureResult.get(key);
                  long frameNumber = resultMetadata.captureResult.getFrameNumber();
                  // The first timestamped result seen after the start becomes the baseline for the
                  // time limit.
                  if (timestamp != null && tracker.firstTimestamp == null) {
                     tracker.firstTimestamp = timestamp;
                  }

                  Long firstTimestamp = tracker.firstTimestamp;
                  // Example: a baseline of 1000, a limit of 500 and a timestamp of 1600 give 600 >
                  // 500, so status 2 completes the tracker. A result without a timestamp skips
                  // this check.
                  if (tracker.timeLimit != null && firstTimestamp != null && timestamp != null && timestamp - firstTimestamp > tracker.timeLimit) {
                     Deferred2 deferred = tracker.deferred;
                     AutoResultCompanion.Companion.getClass();
                     deferred.complete(new Result3AStatus(2, metadata));
                     break resolved;
                  }

                  // The first frame number seen becomes the baseline for the frame limit. It is
                  // set even when the time limit was checked first and not exceeded.
                  if (tracker.firstFrame == null) {
                     tracker.firstFrame = new FrameId(frameNumber);
                  }

                  FrameId firstFrame = tracker.firstFrame;
                  if (firstFrame != null) {
                     Integer frameLimit = tracker.frameLimit;
                     // Example: first frame 40, a limit of 3 and frame 44 give 4 > 3, so status 1
                     // completes the tracker; frame 43 would not.
                     if (frameLimit != null && frameNumber - firstFrame.value > frameLimit.intValue()) {
                        Deferred2 deferred = tracker.deferred;
                        AutoResultCompanion.Companion.getClass();
                        deferred.complete(new Result3AStatus(1, metadata));
                        break resolved;
                     }
                  }

                  // The condition is asked only when neither limit fired, so a limit takes
                  // priority over a match in the same result.
                  if ((Boolean)tracker.condition.invoke(metadata)) {
                     Deferred2 deferred = tracker.deferred;
                     AutoResultCompanion.Companion.getClass();
                     deferred.complete(new Result3AStatus(0, metadata));
                     break resolved;
                  }
               }

               finished = false;
            }
         }

         // Reached for trackers that were already done on entry as well as for those just
         // completed here.
         if (finished) {
            this.observers.remove(handle);
         }
      }

   }

   /**
    * Full and partial results take the same path, keyed by the request's frame marker.
    */
   @Override
   public final void onComplete(PropertyHolder request, long frameNumber, CaptureResultMetadata result) {
      request.getClass();
      this.dispatchResult(request.getFrameMarker(), result);
   }

   @Override
   public final void onPartialResult(PropertyHolder request, long frameNumber, PartialResultFrame frame) {
      this.dispatchResult(request.getFrameMarker(), frame.metadata);
   }
}
