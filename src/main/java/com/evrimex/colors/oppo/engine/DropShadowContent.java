/*
 * Drives a drop shadow from five keyframe animations (color, opacity, direction, distance and
 * radius) and turns their current values into a ShadowStyle. The constructor registers this object
 * on each animation and adds each animation to the layer. Any value change is forwarded to the
 * listener layer. createShadow reads all five values at call time, so the result follows the
 * current animation frame.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Color;
import android.graphics.Matrix;

import com.airbnb.lottie.model.layer.BaseLayer;

public final class DropShadowContent implements ValueObserver {
    /**
     * Allocated on the first createShadow call and reused after that to hold the inverse of the
     * layer's transform.
     */
    public Matrix matrix;
    public final BaseLayer listener;
    public final BaseLayer layer;
    public final AnimationHolder colorAnimation;
    public final FloatKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation directionAnimation;
    public final FloatKeyframeAnimation distanceAnimation;
    public final FloatKeyframeAnimation radiusAnimation;

    public DropShadowContent(BaseLayer listener, BaseLayer layer, AnimatableShapeGroup animatableShapeGroup) {
        this.listener = listener;
        this.layer = layer;
        AnimationHolder createAnimation = animatableShapeGroup.color.createAnimation();
        this.colorAnimation = createAnimation;
        createAnimation.addUpdateListener(this);
        layer.addAnimation(createAnimation);
        FloatKeyframeAnimation createAnimation2 = animatableShapeGroup.opacity.createAnimation();
        this.opacityAnimation = createAnimation2;
        createAnimation2.addUpdateListener(this);
        layer.addAnimation(createAnimation2);
        FloatKeyframeAnimation createAnimation3 = animatableShapeGroup.direction.createAnimation();
        this.directionAnimation = createAnimation3;
        createAnimation3.addUpdateListener(this);
        layer.addAnimation(createAnimation3);
        FloatKeyframeAnimation createAnimation4 = animatableShapeGroup.distance.createAnimation();
        this.distanceAnimation = createAnimation4;
        createAnimation4.addUpdateListener(this);
        layer.addAnimation(createAnimation4);
        FloatKeyframeAnimation createAnimation5 = animatableShapeGroup.radius.createAnimation();
        this.radiusAnimation = createAnimation5;
        createAnimation5.addUpdateListener(this);
        layer.addAnimation(createAnimation5);
    }

    public final ShadowStyle createShadow(Matrix parentMatrix, int alpha) {
        // direction is given in degrees
        float angle = this.directionAnimation.getFloatValue() * 0.017453292f;
        float distance = (Float) this.distanceAnimation.getValue();
        double d = angle;
        // The offset is polar: dx = sin(angle)*distance and dy = cos(angle+π)*distance, which is
        // -cos(angle)*distance. E.g. 90° with distance 10 gives dx 10 and dy about 0, while 0°
        // gives dx 0 and dy -10.
        float sin = (float) Math.sin(d) * distance;
        float cos = (float) Math.cos(d + 3.141592653589793d) * distance;
        float radius = (Float) this.radiusAnimation.getValue();
        int intValue = (Integer) this.colorAnimation.getValue();
        // Opacity is scaled by alpha/255 and rounded, e.g. opacity 200 with alpha 51 gives
        // round(40.0) = 40; only the RGB channels of the animated color are kept.
        int color = Color.argb(Math.round(((Float) this.opacityAnimation.getValue()).floatValue() * alpha / 255.0f),
                Color.red(intValue), Color.green(intValue), Color.blue(intValue));
        ShadowStyle shadowStyle = new ShadowStyle();
        // The animated radius is scaled by 0.33 before it is stored.
        shadowStyle.radius = radius * 0.33f;
        shadowStyle.dx = sin;
        shadowStyle.dy = cos;
        shadowStyle.color = color;
        shadowStyle.cache = null;
        // The parent matrix is applied first, then the inverse of the layer's own transform, so
        // the layer's transform is taken back out of the shadow values.
        shadowStyle.applyMatrix(parentMatrix);
        if (this.matrix == null) {
            this.matrix = new Matrix();
        }
        this.layer.transform.getMatrix().invert(this.matrix);
        shadowStyle.applyMatrix(this.matrix);
        return shadowStyle;
    }

    public final void setOpacityCallback(ValueCallback callback) {
        AnimationHolder opacityAnimation = this.opacityAnimation;
        // A null callback clears the opacity override; otherwise the callback is wrapped in a
        // PercentConverter before it is installed.
        if (callback == null) {
            opacityAnimation.setValueCallback(null);
            return;
        }
        opacityAnimation.setValueCallback(new PercentConverter(callback));
    }

    @Override
    public final void onValueChanged() {
        this.listener.onValueChanged();
    }
}
