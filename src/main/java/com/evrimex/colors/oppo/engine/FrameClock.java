/*
 * Keeps the playback position of a LottieComposition as Compose state. advance turns the time
 * between frame callbacks into a fraction of the 0..1 range and moves currentPosition by it in the
 * sign of the derived direction. It adds to frameIndex each time the position passes an edge of
 * that range. setPosition stores the raw position and a copy that can be snapped to the
 * composition's frame grid, and getValue exposes that copy. Until a composition is set, advance
 * changes nothing and returns true.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import kotlin.ranges.RangesKt;
import com.airbnb.lottie.LottieComposition;

public final class FrameClock implements ExtendedMarker {
   public final MutableState running = StateFactory.mutableStateOf(false);
   /**
    * Starts at 1; advance raises it by one for each pass across an edge of the 0..1 range and caps
    * it at maxFrames.
    */
   public final MutableState frameIndex = StateFactory.mutableStateOf(1);
   public final MutableState frameStep = StateFactory.mutableStateOf(1);
   public final MutableState reverse = StateFactory.mutableStateOf(false);
   public final MutableState frameTime = StateFactory.mutableStateOf(null);
   public final MutableState speed = StateFactory.mutableStateOf(1.0F);
   public final MutableState snapToGrid = StateFactory.mutableStateOf(false);
   public final FloatState direction;
   public final MutableState composition;
   public final MutableState currentPosition;
   public final MutableState currentValue;
   public final MutableState lastTimeNanos;
   public final FloatState endValue;
   public final MutationLock mutex;

   public FrameClock() {
      this.direction = ShaderFactory.derivedStateOf(new ValueSupplier3(this, (byte) 0));
      this.composition = StateFactory.mutableStateOf(null);
      this.currentPosition = StateFactory.mutableStateOf(0.0F);
      this.currentValue = StateFactory.mutableStateOf(0.0F);
      // Long.MIN_VALUE marks that no frame has been seen yet, so the first advance counts zero
      // elapsed time.
      this.lastTimeNanos = StateFactory.mutableStateOf(Long.MIN_VALUE);
      this.endValue = ShaderFactory.derivedStateOf(new ValueCheckLambda(this, (byte) 0));
      ShaderFactory.derivedStateOf(new ValueCheckLambda(this, (byte) 1));
      this.mutex = new MutationLock();
   }

   public final int frameIndex() {
      return (Integer)this.frameIndex.getValue();
   }

   // Moves the position by the time since the last frame; returns false once maxFrames would be passed.
   public final boolean advance(int maxFrames, long frameNanos) {
      LottieComposition composition = (LottieComposition)this.composition.getValue();
      if (composition == null) {
         return true;
      }
      MutableState lastTimeNanos = this.lastTimeNanos;
      long elapsedNanos = ((Number)lastTimeNanos.getValue()).longValue() == Long.MIN_VALUE ? 0L
            : frameNanos - ((Number)lastTimeNanos.getValue()).longValue();
      lastTimeNanos.setValue(frameNanos);
      MutableState frameTime = this.frameTime;
      if (frameTime.getValue() == null) {
         if (frameTime.getValue() == null) {
            // Long division first truncates the nanoseconds to whole milliseconds, and the result
            // is then divided by frameDurationMs; 20 ms elapsed with a frame duration of 100 gives
            // a step of 0.2.
            float step = elapsedNanos / 1000000L / composition.frameDurationMs();
            FloatState direction = this.direction;
            float delta = ((Number)direction.getValue()).floatValue() * step;
            float directionValue = ((Number)direction.getValue()).floatValue();
            MutableState currentPosition = this.currentPosition;
            float overshoot;
            // overshoot is how far the new position would pass the edge it is heading for, 0 when
            // moving backwards and 1 otherwise; a negative value means the position stays inside
            // the range.
            if (directionValue < 0.0F) {
               overshoot = 0.0F - (((Number)currentPosition.getValue()).floatValue() + delta);
            } else {
               overshoot = ((Number)currentPosition.getValue()).floatValue() + delta - 1.0F;
            }

            if (overshoot < 0.0F) {
               this.setPosition(RangesKt.coerceIn(((Number)currentPosition.getValue()).floatValue(), 0.0F, 1.0F) + delta);
               return true;
            }

            // Position 0.9 moving forward by 0.3 gives overshoot 0.2, wholeFrames 0 and frameCount
            // 1, because reaching the edge already counts as one pass; an overshoot of 1.2 would
            // count two.
            int wholeFrames = (int)(overshoot / 1.0F);
            int frameCount = wholeFrames + 1;
            // If the passes would exceed maxFrames, the position jumps to endValue, frameIndex is
            // pinned at maxFrames, and false tells the caller to stop.
            if (this.frameIndex() + frameCount > maxFrames) {
               this.setPosition(((Number)this.endValue.getValue()).floatValue());
               this.setFrameIndex(maxFrames);
               return false;
            }

            this.setFrameIndex(this.frameIndex() + frameCount);
            float remainder = overshoot - wholeFrames * 1.0F;
            // The leftover fraction restarts from the opposite edge: 0.2 becomes 0.2 going forward
            // or 0.8 going backward.
            this.setPosition(((Number)direction.getValue()).floatValue() < 0.0F ? 1.0F - remainder : 0.0F + remainder);
            return true;
         }
         Unreachable.fail();
         return false;
      }
      Unreachable.fail();
      return false;
   }

   public final void setFrameIndex(int frameIndex) {
      this.frameIndex.setValue(frameIndex);
   }

   public final void setRunning(boolean running) {
      this.running.setValue(running);
   }

   public final void setPosition(float position) {
      this.currentPosition.setValue(position);
      // With snapping on and a composition set, the exposed value is truncated to a multiple of
      // 1/framesPerUnit, so 0.6 becomes 0.5 when framesPerUnit is 4. currentPosition keeps the
      // unsnapped value, so later advances keep the remainder.
      if ((Boolean)this.snapToGrid.getValue()) {
         LottieComposition composition = (LottieComposition)this.composition.getValue();
         if (composition != null) {
            position -= position % (1.0F / composition.framesPerUnit());
         }
      }

      this.currentValue.setValue(position);
   }

   @Override
   public final Object getValue() {
      return ((Number)this.currentValue.getValue()).floatValue();
   }
}
