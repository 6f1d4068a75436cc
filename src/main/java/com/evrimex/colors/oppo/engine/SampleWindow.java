/*
 * Publishes a snapshot-observable integer range around a position. The position is aligned down to
 * a multiple of step and widened by margin on both sides, with the lower bound clamped at 0.
 * Example: position 23, step 10 and margin 5 give 15 until 35; position 3 gives 0 until 15. A step
 * of 0 throws ArithmeticException.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.RangesKt;

public final class SampleWindow implements ValueHolder4 {
   public final byte step;
   public final short margin;
   public final MutableState state;
   public int position;

   public SampleWindow(int position, int step, int margin) {
      this.step = (byte)step;
      this.margin = (short)margin;
      int aligned = position / step * step;
      IntRange range = RangesKt.until(Math.max(aligned - margin, 0), aligned + step + margin);
      SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
      this.state = SnapshotStateKt.mutableStateOf(range, policy);
      this.position = position;
   }

   // Recomputes the range around the step-aligned position when the position changes.
   public final void setPosition(int position) {
      // Under the structural equality policy, equal ranges trigger no change, e.g. moving from 23
      // to 27 keeps 15 until 35.
      if (position != this.position) {
         this.position = position;
         int step = this.step;
         int aligned = position / step * step;
         short margin = this.margin;
         IntRange range = RangesKt.until(Math.max(aligned - margin, 0), aligned + step + margin);
         this.state.setValue(range);
      }

   }

   @Override
   public final Object getValue() {
      return (IntRange)this.state.getValue();
   }
}
