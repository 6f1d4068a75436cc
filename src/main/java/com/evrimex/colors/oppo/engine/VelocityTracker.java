/*
 * Estimates a one-dimensional velocity from recent position samples. addSample writes into a
 * 20-slot ring buffer. calculateVelocity walks that buffer back from the newest sample and copies
 * recent entries into the times and positions scratch arrays. It then applies a degree-2
 * least-squares fit or an impulse estimate, depending on the mode, converts the result from per
 * millisecond to per second and clamps it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
public final class VelocityTracker {
    public final float[] coefficients;
    public final boolean differential;
    /**
     * Slot of the newest sample; it starts at 0, so the first addSample writes slot 1.
     */
    public int index;
    public final VelocitySample[] samples;
    public final byte minSize;
    public final DifferentialMode mode;
    public final float[] positions;
    public final float[] times;

    public VelocityTracker() {
        this(false, DifferentialMode.Lsq2);
    }

    public VelocityTracker(boolean z, DifferentialMode modes) {
        this.mode = modes;
        this.differential = z;
        // A differential tracker cannot use Lsq2; this combination is rejected before any buffer
        // is allocated.
        if ((z && modes.equals(DifferentialMode.Lsq2)) == true) {
            BuilderChecks.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Only ordinals 0 and 1 are handled, and both need at least two samples.
        int i = mode.ordinal();
        switch (i) {
            case 0:
            case 1:
                this.minSize = (byte) 2;
                this.samples = new VelocitySample[20];
                this.positions = new float[20];
                this.times = new float[20];
                this.coefficients = new float[3];
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                throw null;
        }
    }

    public VelocityTracker(int i) {
        this(true, DifferentialMode.Impulse);
    }

    public final void addSample(float f, long j) {
        // The index advances before the write and wraps from 19 to 0, overwriting the oldest
        // sample; existing sample objects are reused.
        this.index = (this.index + 1) % 20;
        VelocitySample[] samples = this.samples;
        int index = this.index;
        VelocitySample sample = samples[index];
        if (sample == null) {
            VelocitySample sample2 = new VelocitySample();
            sample2.timeMs = j;
            sample2.position = f;
            samples[index] = sample2;
            return;
        }
        sample.timeMs = j;
        sample.position = f;
    }

    public final float calculateVelocity(float f) {
        if (!(f > 0.0f)) {
            BuilderChecks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + f);
        }
        VelocitySample sample = this.samples[this.index];
        float velocity = 0.0f;
        if (sample != null) {
            int i = 0;
            int i2 = this.index;
            VelocitySample sample2 = sample;
            VelocitySample sample3 = sample2;
            while (true) {
                VelocitySample sample4 = this.samples[i2];
                if (sample4 == null) {
                    break;
                }
                // timeMs is the sample's age relative to the newest sample. abs is the gap to
                // sample3, which stays at the newest sample unless the mode is Lsq2 or the tracker
                // is differential; in those cases sample3 follows the previously visited sample.
                float timeMs = (float) (sample.timeMs - sample4.timeMs);
                float abs = (float) Math.abs(sample4.timeMs - sample3.timeMs);
                sample3 = (this.mode != DifferentialMode.Lsq2 && !this.differential) ? sample : sample4;
                // Collection stops at the first sample older than 100 ms or more than 40 ms from
                // sample3, at an empty slot, or after 20 samples; ages are stored negated, so the
                // newest sample sits at 0.
                if (timeMs <= 100.0f && abs <= 40.0f) {
                    this.positions[i] = sample4.position;
                    this.times[i] = -timeMs;
                    // Stepping back from slot 0 continues at slot 19.
                    int i3 = i2 == 0 ? 20 : i2;
                    int i4 = i + 1;
                    i2 = i3 - 1;
                    i = i4;
                    if (i >= 20) {
                        break;
                    }
                } else {
                    break;
                }
            }
            if (i >= this.minSize) {
                int ordinal = this.mode.ordinal();
                switch (ordinal) {
                    case 0:
                        try {
                            float[] fArr = this.coefficients;
                            // Example: positions 20, 10 and 0 at times 0, -10 and -20 give a slope
                            // fArr[1] of 1 per ms, which becomes 1000 after scaling; a failed fit
                            // leaves the velocity at 0.
                            VelocityTrackerKt.polyFitLeastSquares(this.times, this.positions, i, 2, fArr);
                            velocity = fArr[1];
                            break;
                        } catch (IllegalArgumentException e) {
                            break;
                        }
                    case 1:
                        // Walks from the oldest collected sample to the newest and folds each
                        // segment's speed into f3, then converts back with signum times
                        // sqrt(2·|f3|). The first segment counts half, and segments with equal
                        // times are skipped. Differential trackers treat each stored position as
                        // the change itself.
                        int i5 = i - 1;
                        float[] fArr2 = this.times;
                        float f2 = fArr2[i5];
                        float f3 = 0.0f;
                        for (int i6 = i5; i6 > 0; i6--) {
                            int i7 = i6 - 1;
                            float f4 = fArr2[i7];
                            if (f2 != f4) {
                                float delta = this.differential
                                        ? -this.positions[i7]
                                        : this.positions[i6] - this.positions[i7];
                                float f5 = delta / (f2 - f4);
                                float f6 = f5 - (Math.signum(f3) * ((float) Math.sqrt(Math.abs(f3) * 2.0f)));
                                f3 += Math.abs(f5) * f6;
                                if (i6 == i5) {
                                    f3 *= 0.5f;
                                }
                            }
                            f2 = f4;
                        }
                        velocity = Math.signum(f3) * ((float) Math.sqrt(Math.abs(f3) * 2.0f));
                        break;
                    default:
                        BranchErrors.noWhenBranchMatched();
                        return 0.0f;
                }
                velocity *= 1000.0f;
            }
        }
        // Zero and NaN give 0; any other value is clamped to the range -f to f, so with f = 500
        // the 1000 from the example above returns 500.
        return (velocity == 0.0f || Float.isNaN(velocity)) ? 0.0f : velocity > 0.0f ? (velocity > f ? f : velocity) : (velocity < (-f) ? -f : velocity);
    }
}
