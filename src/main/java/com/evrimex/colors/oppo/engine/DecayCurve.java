/*
 * Derives a velocity and a duration from a sample through logarithmic decay. scale is fixed at
 * construction from the screen density times constant factors. logDecay feeds into decay, and both
 * rely on referenceLevel times scale.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

public final class DecayCurve {
    public final Density density;
    public final float referenceLevel;
    public final float scale;

    public DecayCurve(Density density, float referenceLevel) {
        this.density = density;
        this.referenceLevel = referenceLevel;
        this.scale = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    /**
     * Example: if logDecay gives t, the velocity is referenceLevel*scale*exp(gamma/(gamma-1)*t),
     * the duration is exp(t/(gamma-1))*1000 ms, and the sample is returned unchanged.
     */
    public final DecayResult decay(float sample) {
        double t = logDecay(sample);
        double gamma = FlingPhysics.decelerationRate;
        double v = referenceLevel * scale;
        double velocity = v * Math.exp((gamma / (gamma - 1.0)) * t);
        double travelTime = Math.exp(t / (gamma - 1.0));
        double duration = travelTime * 1000.0;
        return new DecayResult(sample, (float) velocity, (long) duration);
    }

    /**
     * Returns ln(|x|*0.35/(referenceLevel*scale)); the sign of x is ignored, and x = 0 gives
     * negative infinity.
     */
    public final double logDecay(float x) {
        float deceleration = referenceLevel * scale;
        return Math.log((double) (Math.abs(x) * 0.35f) / deceleration);
    }
}
