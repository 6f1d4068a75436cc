/*
 * Keeps an exponentially smoothed estimate of position change per unit time, clamped to a range
 * that starts at [0, 1]. update derives a raw rate from the previous sample, clamps it and blends
 * it 80/20 into smoothedRate. Until two distinct timestamps exist, the raw rate defaults to the
 * range's upper bound. reset and setRateDivisor return the estimator to that starting state.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Range;
import com.google.common.base.Preconditions;

public final class FrameRateEstimator {
    public Range range;
    /**
     * Initializing range inside this expression makes smoothedRate start at its upper bound, 1.0.
     */
    public double smoothedRate = ((Double) (this.range = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d))).getUpper()).doubleValue();
    /**
     * Long.MIN_VALUE + 1 marks "no previous sample". update rejects it as input, so it cannot be
     * confused with a real value.
     */
    public long previousTime = -9223372036854775807L;
    public long previousPosition = -9223372036854775807L;

    public final void update(long time, long position) {
        Preconditions.checkArgument(time != -9223372036854775807L);
        Preconditions.checkArgument(position != -9223372036854775807L);
        long lastTime = this.previousTime;
        long lastPosition;
        double doubleValue;
        // A real rate is computed only when both previous values exist and time differs, which
        // avoids dividing by zero.
        if (lastTime != -9223372036854775807L && (lastPosition = this.previousPosition) != -9223372036854775807L && time != lastTime) {
            doubleValue = ((double) (position - lastPosition)) / ((double) (time - lastTime));
        } else {
            doubleValue = ((Double) this.range.getUpper()).doubleValue();
        }
        // For example, smoothed 1.0 and raw rate 0.5 give 0.8*1.0 + 0.2*0.5 = 0.9. The float
        // constants widened to double are not exactly 0.8 and 0.2.
        this.smoothedRate = (((double) 0.8f) * this.smoothedRate) + (((double) 0.2f) * ((Double) this.range.clamp(Double.valueOf(doubleValue))).doubleValue());
        this.previousTime = time;
        this.previousPosition = position;
    }

    public final void reset() {
        this.smoothedRate = ((Double) this.range.getUpper()).doubleValue();
        this.previousTime = -9223372036854775807L;
        this.previousPosition = -9223372036854775807L;
    }

    /**
     * For example, divisor 2 gives range [0, 0.5] and reset sets smoothedRate to 0.5. A divisor of
     * zero or below throws IllegalArgumentException.
     */
    public final void setRateDivisor(float divisor) {
        Preconditions.checkArgument(divisor > 0.0f);
        this.range = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d / ((double) divisor)));
        reset();
    }
}
