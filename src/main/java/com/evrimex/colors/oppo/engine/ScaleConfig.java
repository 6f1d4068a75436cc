/*
 * Immutable value object holding a scale factor, a transform origin packed in a long, and a
 * FiniteAnimationSpec. Equality and text form delegate origin handling to TransformOriginBridge
 * rather than treating the long as a plain number.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.util.Objects;

public final class ScaleConfig {

    public final float scale;
    public final long transformOrigin;
    public final FiniteAnimationSpec animationSpec;

    public ScaleConfig(float scale, long transformOrigin, FiniteAnimationSpec animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleConfig)) {
            return false;
        }
        ScaleConfig scaleConfig = (ScaleConfig) obj;
        if (this.scale != scaleConfig.scale) {
            return false;
        }
        // Origins compare through TransformOriginBridge.equalsOrigin; specs compare with
        // Intrinsics.areEqual, so two null specs count as equal.
        if (TransformOriginBridge.equalsOrigin(this.transformOrigin, scaleConfig.transformOrigin) && Intrinsics.areEqual(this.animationSpec, scaleConfig.animationSpec)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long origin is boxed by Objects.hashCode, then the result is (originHash + scaleHash
        // * 31) * 31 + specHash.
        int hashCode = (Objects.hashCode(this.transformOrigin) + Float.hashCode(this.scale) * 31) * 31;
        return this.animationSpec.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The origin is printed through TransformOriginBridge.describe instead of as the raw long.
        String origin = TransformOriginBridge.describe(this.transformOrigin);
        StringBuilder sb = new StringBuilder("ScaleConfig(scale=");
        sb.append(this.scale);
        sb.append(", transformOrigin=");
        sb.append(origin);
        sb.append(", animationSpec=");
        sb.append(this.animationSpec);
        sb.append(")");
        return sb.toString();
    }
}
