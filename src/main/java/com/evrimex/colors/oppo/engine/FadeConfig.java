/*
 * Immutable value that pairs a float alpha with an animation spec, and builds equality, hashing
 * and its text form from both fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class FadeConfig {

    public final ConvolutionTarget animationSpec;
    public final float alpha;

    public FadeConfig(float alpha, ConvolutionTarget animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FadeConfig)) {
            return false;
        }
        FadeConfig fadeConfig = (FadeConfig) obj;
        // Alpha is compared with primitive ==, so a NaN alpha makes an instance unequal to any
        // other; the spec comparison tolerates null.
        return this.alpha == fadeConfig.alpha && Intrinsics.areEqual(this.animationSpec, fadeConfig.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Scales alpha's hash by 31 and adds the spec's hash.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "FadeConfig(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
