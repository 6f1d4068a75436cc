/*
 * Links an animated Lottie corner radius to a drawable. The radius animation is registered on the
 * layer, and each value change invalidates the drawable so it redraws. The class also provides an
 * integer floor modulo helper.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.model.content.RoundedCorners;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public final class RoundedCornersModifier implements SaturationSolverBridge, ValueChangeListener {
    public final AnimatedValue cornerRadiusAnimation;
    public final r43 drawable;
    public ShapeData shapeData;

    public RoundedCornersModifier(r43 lottieDrawable, BaseLayer baseLayer, RoundedCorners roundedCorners) {
        this.drawable = lottieDrawable;
        roundedCorners.getName();
        this.cornerRadiusAnimation = roundedCorners.getCornerRadius().createAnimation();
        // Registering the animation on the layer lets the layer drive its progress; the listener
        // added next reacts to the resulting value changes.
        baseLayer.addAnimation(this.cornerRadiusAnimation);
        this.cornerRadiusAnimation.addUpdateListener(this);
    }

    // Remainder that takes the sign of the divisor.
    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        // The quotient is stepped down by one when the signs differ and the division is inexact.
        // Example: floorMod(-7, 3) gives quotient -2, and -6 is not -7, so the quotient becomes -3
        // and the result is -7 + 9 = 2.
        return i - ((i ^ i2) < 0 && i3 * i2 != i ? i3 - 1 : i3) * i2;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
