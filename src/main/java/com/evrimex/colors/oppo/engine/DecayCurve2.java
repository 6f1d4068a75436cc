/*
 * Models exponential velocity decay at a fixed rate of -4.2 per second with a stop threshold of
 * 0.1. From a start value and velocity it gives the velocity, the position, the duration and the
 * resting value. Times arrive in nanoseconds and are truncated to whole milliseconds before use.
 */
package com.evrimex.colors.oppo.engine;

public final class DecayCurve2
implements PackedValueMapper {
    public final float decayRate = Math.max(0.0001f, 1.0f) * -4.2f;
    public final float threshold = Math.max(1.0E-7f, Math.abs(0.1f));

    @Override
    public final float velocityAt(float initialVelocity, long playTimeNanos) {
        // Example: after 1 s the velocity is initialVelocity × e^-4.2, about 1.5% of the start.
        return initialVelocity * (float)Math.exp(playTimeNanos / 1000000L / 1000.0f * this.decayRate);
    }

    @Override
    public final float valueAt(float value, float startVelocity, long playTimeNanos) {
        long playTimeMillis = playTimeNanos / 1000000L;
        float decayRate = this.decayRate;
        // This is the integral of the velocity curve: value + v/k × (e^(k·t) − 1), where k is the
        // decay rate.
        return startVelocity / decayRate * (float)Math.exp(decayRate * playTimeMillis / 1000.0f)
                + (value - startVelocity / decayRate);
    }

    @Override
    public final float absVelocityThreshold() {
        return this.threshold;
    }

    @Override
    public final long durationNanos(float initialVelocity) {
        // Solves |v|·e^(k·t) = threshold for t. For example, v = 1000 gives ln(1e-4)/-4.2 ≈ 2.193
        // s, which truncates to 2192 ms and returns as 2,192,000,000 ns.
        return 1000000L * ((long)(1000.0f * (float)Math.log((double)(this.threshold / Math.abs(initialVelocity))) / this.decayRate));
    }

    @Override
    public final float targetValue(float value, float velocity) {
        float absoluteVelocity = Math.abs(velocity);
        // A velocity at or below the threshold leaves the value where it is.
        if (absoluteVelocity <= this.threshold) {
            return value;
        }
        float endValue = velocity / this.decayRate;
        double min = Math.log((double)Math.abs(this.threshold / velocity));
        // The exponent reduces to ln(threshold/|v|), so the result is value − v/k × (1 −
        // threshold/|v|). For example, value 0 and v 1000 give about 238.07.
        return endValue * (float)Math.exp(this.decayRate * (min / this.decayRate * 1000.0) / 1000.0) + (value - endValue);
    }
}
