/*
 * Animation curve that eases from a start value f to an end value f2, running for cycles times
 * 1,000,000 time units after a delay of the second argument times 1,000,000. The getters compare
 * these stored products directly with their time argument j.
 */
package com.evrimex.colors.oppo.engine;

public final class KeyframeTrack implements PackedColorMapper {
    public final int cycles;
    public final FloatTransform easing;
    public final long durationMicros;
    public final long delayMicros;

    public KeyframeTrack(int i, int i2, FloatTransform easing) {
        this.cycles = i;
        this.easing = easing;
        this.durationMicros = i * 1000000L;
        this.delayMicros = i2 * 1000000L;
    }

    @Override // com.evrimex.colors.oppo.engine.PackedColorMapper
    public final float getValueFromNanos(long j, float f, float f2, float f3) {
        long elapsed = j - this.delayMicros;
        if (elapsed < 0L) {
            elapsed = 0L;
        }
        long duration = this.durationMicros;
        long clamped = elapsed > duration ? duration : elapsed;
        // With cycles 0 the fraction is 1, so the end value comes back at once and the zero
        // duration is never divided by; for example, cycles 2, delay 0 and j = 500000 give 0.25.
        float f4 = this.cycles == 0 ? 1.0f : ((float) clamped) / duration;
        float eased = this.easing.transform(f4);
        // Linear mix of the ends: eased 0 gives f and eased 1 gives f2.
        return (f2 * eased) + ((1 - eased) * f);
    }

    @Override // com.evrimex.colors.oppo.engine.PackedColorMapper
    public final float getVelocityFromNanos(long j, float f, float f2, float f3) {
        long elapsed = j - this.delayMicros;
        if (elapsed < 0L) {
            elapsed = 0L;
        }
        long clamped = this.durationMicros;
        if (elapsed <= clamped) {
            clamped = elapsed;
        }
        // With no time elapsed after the delay there is no earlier sample, so the initial velocity
        // f3 is returned.
        if (clamped == 0) {
            return f3;
        }
        long j2 = 1000 * 1000;
        // Samples the value 1,000,000 units before clamped and at clamped, and scales the
        // difference by 1000.
        float previous = getValueFromNanos(clamped - j2, f, f2, f3);
        return (getValueFromNanos(clamped, f, f2, f3) - previous) * 1000.0f;
    }

    @Override // com.evrimex.colors.oppo.engine.PackedColorMapper
    public final long getDurationNanos(float f, float f2, float f3) {
        return this.delayMicros + this.durationMicros;
    }
}
