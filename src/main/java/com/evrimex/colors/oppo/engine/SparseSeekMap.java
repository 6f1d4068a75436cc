/*
 * Seek map over per-stream arrays of times and matching positions, both held in SparseArrays keyed
 * by stream id. getSeekPoints uses the arrays for streamId, or those of the first stored stream
 * when either is missing, and seeks to the latest entry not after the requested time.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;
import android.util.SparseArray;

public final class SparseSeekMap implements StreamChannel {
   public final SparseArray timeUsByStream;
   public final SparseArray positionByStream;
   public final long durationUs;
   public final long firstPosition;
   public final int streamId;

   public SparseSeekMap(SparseArray timeUsByStream, SparseArray positionByStream, long durationUs, long firstPosition, int streamId) {
      this.timeUsByStream = timeUsByStream;
      this.positionByStream = positionByStream;
      this.durationUs = durationUs;
      this.firstPosition = firstPosition;
      this.streamId = streamId;
   }

   @Override
   public final SeekPointPair getSeekPoints(long timeUs) {
      long[] times = (long[])this.timeUsByStream.get(this.streamId);
      long[] positions = (long[])this.positionByStream.get(this.streamId);
      long[] seekTimes;
      long[] seekPositions;
      if(times != null && positions != null) {
         seekTimes = times;
         seekPositions = positions;
      } else {
         times = (long[])this.timeUsByStream.get(this.streamId);
         seekTimes = (long[])this.positionByStream.get(this.streamId);
         if(times != null && seekTimes != null) {
            seekPositions = seekTimes;
            seekTimes = times;
         } else {
            // Fall back to the first stream
            seekTimes = (long[])this.timeUsByStream.valueAt(0);
            seekPositions = (long[])this.positionByStream.valueAt(0);
         }
      }

      SeekPointPair result;
      if(seekTimes.length != 0 && timeUs >= seekTimes[0]) {
         // The floor search returns the last index whose time is at most timeUs, e.g. times [0,
         // 500000, 900000] and timeUs 700000 give index 1.
         int index = Util.binarySearchFloor(seekTimes, timeUs, true, true);
         // The same index reads both arrays, so positions must be at least as long as times.
         SeekPoint point = new SeekPoint(seekTimes[index], seekPositions[index]);
         result = new SeekPointPair(point, point);
      } else {
         // An empty table, or a time before the first entry, seeks to time 0 at firstPosition.
         SeekPoint start = new SeekPoint(0L, this.firstPosition);
         result = new SeekPointPair(start, start);
      }

      return result;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final long getDurationUs() {
      return this.durationUs;
   }
}
