/*
 * Turns gravity-sensor readings into the device's tilt away from the nearest right angle. Each
 * reading publishes the negated deviation through the angle property and a level flag through the
 * state setter. The previous flag is read before it is overwritten, so the haptic pulse fires only
 * when the device goes from not level to level, not on every level reading.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class LevelSensorListener implements SensorEventListener {
   public final HapticFeedback view;
   public final FloatProperty2 angle;
   public final ValueSetter levelState;

   public LevelSensorListener(HapticFeedback view, FloatProperty2 angle, ValueSetter levelState) {
      this.view = view;
      this.angle = angle;
      this.levelState = levelState;
   }

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
      if (event != null) {
         Sensor sensor = event.sensor;
         // 9 is Sensor.TYPE_GRAVITY
         if (sensor != null && sensor.getType() == 9) {
            float[] values = event.values;
            // atan2 of x over y gives the roll in degrees; for example, x=1 and y=1 gives 45, and
            // rint(0.5) rounds to 0, so the deviation stays 45.
            float rawAngle = (float)(Math.atan2((double)values[0], (double)values[1]) * 180.0 / Math.PI);
            // deviation from the nearest multiple of 90 degrees
            float deviation = rawAngle - (float) Math.rint((double)(rawAngle / 90.0F)) * 90.0F;
            ((FloatHolder)this.angle).setFloat(-deviation);
            boolean wasLevel = (Boolean)this.levelState.getValue();
            boolean isLevel = false;
            // The bound is strict, so 91 degrees gives a deviation of exactly 1 and still counts
            // as not level.
            if (Math.abs(deviation) < 1.0F) {
               isLevel = true;
            }

            this.levelState.setValue(isLevel);
            if (!wasLevel && isLevel) {
               HapticFeedbacks.perform(this.view, 0);
            }
         }
      }
   }
}
