/*
 * Immutable holder for five Lottie animatable values that describe a shape group together: one
 * color, plus float values for opacity, rotation, scale and offset.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;

public final class AnimatableShapeGroup {
    public final AnimatableColorValue color;
    public final AnimatableFloatValue opacity;
    public final AnimatableFloatValue rotation;
    public final AnimatableFloatValue scale;
    public final AnimatableFloatValue offset;

    /**
     * Arguments are bound by position: the first float becomes opacity, then rotation, scale and
     * offset. None of them is checked for null.
     */
    public AnimatableShapeGroup(
            AnimatableColorValue animatableColorValue,
            AnimatableFloatValue animatableFloatValue,
            AnimatableFloatValue animatableFloatValue2,
            AnimatableFloatValue animatableFloatValue3,
            AnimatableFloatValue animatableFloatValue4) {
        this.color = animatableColorValue;
        this.opacity = animatableFloatValue;
        this.rotation = animatableFloatValue2;
        this.scale = animatableFloatValue3;
        this.offset = animatableFloatValue4;
    }
}
