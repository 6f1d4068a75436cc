/*
 * Handles each slider value change. When skipUpdate holds true it returns without forwarding
 * anything. Otherwise, if enabled, values inside the threshold snap to zero with a single haptic
 * tick on entering that zone, tracked in isNearZero. If stepSize is positive, a second haptic
 * fires whenever the value moves into a different step bucket, kept in stepCounter. Last of all,
 * the possibly snapped value goes to the onUpdate callback.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class SliderValueHandler implements ValueCallback {
   public final boolean enabled;
   public final float threshold;
   public final HapticFeedback hapticView;
   public final float stepSize;
   public final ClosedFloatingPointRange range;
   public final ValueSetter skipUpdate;
   public final ValueSetter isNearZero;
   public final MutableIntState stepCounter;
   public final ValueSetter onUpdate;

   public SliderValueHandler(boolean enabled, float threshold, HapticFeedback hapticView, float stepSize, ClosedFloatingPointRange range, ValueSetter skipUpdate, ValueSetter isNearZero, MutableIntState stepCounter, ValueSetter onUpdate) {
      this.enabled = enabled;
      this.threshold = threshold;
      this.hapticView = hapticView;
      this.stepSize = stepSize;
      this.range = range;
      this.skipUpdate = skipUpdate;
      this.isNearZero = isNearZero;
      this.stepCounter = stepCounter;
      this.onUpdate = onUpdate;
   }

   @Override
   public final Object invoke(Object o) {
      float value = (Float)o;
      boolean skip = (Boolean)this.skipUpdate.getValue();
      UnitValue unit = UnitValue.INSTANCE;
      // A skipped update never reaches onUpdate, and no state changes.
      if (skip) {
         return unit;
      }

      boolean enabled = this.enabled;
      HapticFeedback hapticView = this.hapticView;
      if (enabled) {
         float abs = Math.abs(value);
         if (abs < this.threshold) {
            // The tick fires only on entering the zone, not on every update inside it.
            if (!((Boolean)this.isNearZero.getValue())) {
               HapticFeedbackType.Companion.getClass();
               HapticFeedbacks.perform(hapticView, 0);
               this.isNearZero.setValue(Boolean.TRUE);
            }

            // Values within the threshold snap to zero
            value = 0.0F;
         } else {
            // Leaving the zone clears the mark so the next entry ticks again.
            this.isNearZero.setValue(Boolean.FALSE);
         }
      }

      float stepSize = this.stepSize;
      if (stepSize > 0.0F) {
         // The bucket is truncated toward zero: start 0, stepSize 0.5 and value 0.25 give 0.5 ×
         // 100 = 50.
         int step = (int)((value - ((ValueRangeImpl)this.range).start) / stepSize * 100.0F);
         CounterStateImpl counter = (CounterStateImpl)this.stepCounter;
         if (step != counter.get()) {
            // When enabled and the value is zero, the step haptic is suppressed, but the counter
            // still moves to the new bucket.
            if (!enabled || value != 0.0F) {
               HapticFeedbackType.Companion.getClass();
               HapticFeedbacks.perform(hapticView, 9);
            }

            counter.set(step);
         }
      }

      ((ValueCallback)this.onUpdate.getValue()).invoke(value);
      return unit;
   }
}
