/*
 * Mutable holder for a horizontal and a vertical fill fraction behind the FillFractionHolder
 * interface; setters store each value as given, with no range check or clamping.
 */
package com.evrimex.colors.oppo.engine;

public final class FillFractionImpl implements FillFractionHolder {
    public float horizontalFraction;
    public float verticalFraction;

    @Override
    public final float getFillHorizontalFraction() {
        return this.horizontalFraction;
    }

    @Override
    public final float getFillVerticalFraction() {
        return this.verticalFraction;
    }

    @Override
    public final void setFillHorizontalFraction(float f) {
        this.horizontalFraction = f;
    }

    @Override
    public final void setFillVerticalFraction(float f) {
        this.verticalFraction = f;
    }
}
