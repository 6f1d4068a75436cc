/*
 * Runs when a slider drag stops. If enabled, it plays a haptic effect and clamps the current value
 * into the range. It then reports that value through the change callback, runs the optional
 * release callback, and passes a ValueLabel carrying the same value to BackgroundObserver.build
 * with the sink. When disabled it does nothing, and it always returns UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class SliderStopAction implements Callback {
   public final boolean enabled;
   public final HapticFeedback hapticView;
   public final ClosedFloatingPointRange range;
   public final EventSink sink;
   public final ValueSetter valueState;
   public final ValueSetter onChangeState;
   public final ValueSetter onRelease;
   public final ValueSource valueSource;
   public final ValueSetter onUpdate;

   public SliderStopAction(boolean enabled, HapticFeedback hapticView, ClosedFloatingPointRange range, EventSink sink, ValueSetter valueState, ValueSetter onChangeState, ValueSetter onRelease, ValueSource valueSource, ValueSetter onUpdate) {
      this.enabled = enabled;
      this.hapticView = hapticView;
      this.range = range;
      this.sink = sink;
      this.valueState = valueState;
      this.onChangeState = onChangeState;
      this.onRelease = onRelease;
      this.valueSource = valueSource;
      this.onUpdate = onUpdate;
   }

   @Override
   public final Object invoke() {
      if (this.enabled) {
         HapticFeedbackType.Companion.getClass();
         // The haptic effect comes before any callback runs.
         HapticFeedbacks.perform(this.hapticView, 0);
         float value = ((Number)this.valueState.getValue()).floatValue();
         ClosedFloatingPointRange range = this.range;
         // The range must be a ValueRangeImpl, or the cast fails; with range 0 to 1, a value of
         // 1.3 becomes 1.0 and -0.2 becomes 0.0.
         float clamped = RangesKt.coerceIn(value, ((ValueRangeImpl)range).start, ((ValueRangeImpl)range).end);
         ((ValueCallback)this.onChangeState.getValue()).invoke(clamped);
         // The release callback may be absent, and then it is skipped.
         Callback release = (Callback)this.onRelease.getValue();
         if (release != null) {
            release.invoke();
         }

         // The label carries the clamped value, so it matches what onChangeState received.
         ValueLabel label = new ValueLabel(this.valueSource, clamped, this.onUpdate, null, (byte)1);
         BackgroundObserver.build(this.sink, null, null, label, 3);
      }

      return UnitValue.INSTANCE;
   }
}
