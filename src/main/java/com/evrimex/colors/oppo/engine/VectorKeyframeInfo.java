/*
 * Pairs an animation vector with an easing as a value object that is compared and hashed by those
 * two fields, with a fixed arc mode of zero.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationVector;

public final class VectorKeyframeInfo {
    public final AnimationVector vectorValue;
    public final FloatTransform easing;

    public VectorKeyframeInfo(AnimationVector vectorValue, FloatTransform easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VectorKeyframeInfo)) {
            return false;
        }
        VectorKeyframeInfo vectorizedKeyframeSpecElementInfo = (VectorKeyframeInfo) other;
        // areEqual accepts nulls, so two instances whose fields are both null still compare equal.
        return Intrinsics.areEqual(this.vectorValue, vectorizedKeyframeSpecElementInfo.vectorValue) && Intrinsics.areEqual(this.easing, vectorizedKeyframeSpecElementInfo.easing);
    }

    @Override
    public final int hashCode() {
        // The constant zero term matches the arcMode value printed by toString; with field hashes
        // 2 and 5 the result is (2*31+5)*31+0 = 2077.
        return (((this.vectorValue.hashCode() * 31) + this.easing.hashCode()) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
