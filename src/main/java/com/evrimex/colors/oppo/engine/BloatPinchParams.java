/*
 * Immutable value for a bloat or pinch reshape event, holding centre cx, cy, a radius and an
 * intensity, with value equality, hashing and a readable form.
 */
package com.evrimex.colors.oppo.engine;

public final class BloatPinchParams implements ReshapeEvent {
    public final float cx;
    public final float cy;
    public final float intensity;
    public final float radius;

    public BloatPinchParams(float cx, float cy, float radius, float intensity) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloatPinchParams)) {
            return false;
        }
        BloatPinchParams bloatPinchParams = (BloatPinchParams) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 distinct, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.cx, bloatPinchParams.cx) == 0 && Float.compare(this.cy, bloatPinchParams.cy) == 0 && Float.compare(this.radius, bloatPinchParams.radius) == 0 && Float.compare(this.intensity, bloatPinchParams.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order cx, cy, radius, intensity, so equal
        // objects hash alike.
        int hash = Float.hashCode(this.cx) * 31;
        int withCy = HashCombiner.combine(this.cy, hash, 31);
        int withRadius = HashCombiner.combine(this.radius, withCy, 31);
        return Float.hashCode(this.intensity) + withRadius;
    }

    @Override
    public final String toString() {
        // Prints the four fields in order under the label UpdateBloatPinch.
        return TextBuilders.finishWithFloats(TextBuilders.startWithFloats("UpdateBloatPinch(cx=", this.cx, ", cy=", this.cy, ", radius="), this.radius, ", intensity=", this.intensity, ")");
    }
}
