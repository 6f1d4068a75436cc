/*
 * Stores three floats in AngleHolder cells and exposes a getter and setter for each. Only the
 * second value is constrained when it is written.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;

public final class ThreeValueHolder implements RangeValues {
    public final AngleHolder first;
    public final AngleHolder third;
    public final AngleHolder second;

    public final float getThird() {
        return this.third.getValue();
    }

    public final float getSecond() {
        return this.second.getValue();
    }

    public final float getFirst() {
        return this.first.getValue();
    }

    public final void setThird(float f) {
        this.third.setValue(f);
    }

    public final void setSecond(float f) {
        // Clamps to the range from the current first value up to 0. With first at -10, setting 5
        // stores 0 and setting -20 stores -10. If first is above 0, the range is empty and
        // coerceIn throws IllegalArgumentException.
        this.second.setValue(RangesKt.coerceIn(f, this.first.getValue(), 0.0f));
    }

    public final void setFirst(float f) {
        this.first.setValue(f);
    }

    /**
     * The constructor stores the second value without clamping it.
     */
    public ThreeValueHolder(float f, float f2, float f3) {
        this.first = new AngleHolder(f);
        this.third = new AngleHolder(f3);
        this.second = new AngleHolder(f2);
    }
}
