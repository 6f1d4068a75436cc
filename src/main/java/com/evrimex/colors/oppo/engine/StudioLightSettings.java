/*
 * Immutable holder of seven studio-light settings, with equals and hashCode defined field by
 * field.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;
import java.util.Objects;

public final class StudioLightSettings {
    public final boolean enabled;
    public final float dpValue;
    public final TensorValue tensor;
    public final Placeholder18 placeholder;
    public final EngineMarker10 engineMarker;
    public final FiniteAnimationSpec motion;
    public final Key key;

    public StudioLightSettings(boolean enabled, float dpValue, TensorValue tensor, Placeholder18 placeholder, EngineMarker10 engineMarker, FiniteAnimationSpec motion, Key key) {
        this.enabled = enabled;
        this.dpValue = dpValue;
        this.tensor = tensor;
        this.placeholder = placeholder;
        this.engineMarker = engineMarker;
        this.motion = motion;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudioLightSettings)) {
            return false;
        }
        StudioLightSettings presetLightSettings = (StudioLightSettings) obj;
        // dpValue is compared through DpUtils.areEqual, and tensor through Intrinsics.areEqual,
        // which accepts nulls. The other four fields call equals on this object's value, so those
        // fields must be non-null here.
        if (this.enabled != presetLightSettings.enabled || !DpUtils.areEqual(this.dpValue, presetLightSettings.dpValue) || !Intrinsics.areEqual(this.tensor, presetLightSettings.tensor) || !this.placeholder.equals(presetLightSettings.placeholder) || !this.engineMarker.equals(presetLightSettings.engineMarker) || !this.motion.equals(presetLightSettings.motion) || !this.key.equals(presetLightSettings.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. With enabled true, the seed
        // is 1231 * 31 = 38161 before the float's hash is added. Objects.hashCode turns a null
        // tensor into 0, which matches the null-tolerant comparison in equals.
        int floatHash = (Objects.hashCode(this.dpValue) + Boolean.hashCode(this.enabled) * 31) * 31;
        return this.key.hashCode() + ((this.motion.hashCode() + ((this.engineMarker.hashCode() + ((this.placeholder.hashCode() + ((Objects.hashCode(this.tensor) + floatHash) * 31)) * 31)) * 31)) * 31);
    }
}
