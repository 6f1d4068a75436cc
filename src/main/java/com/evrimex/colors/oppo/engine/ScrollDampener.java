/*
 * Turns a threshold and two observable float cells into a fraction between 0 and 1. The
 * constructor seeds the threshold and both cells; the setters change the threshold and the array
 * cell, and getFraction reads them along with a condition supplier.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

public final class ScrollDampener {

    public static final ScrollDampenerCompanion Companion = new ScrollDampenerCompanion();

    public final FloatCell arrayCell;

    public final Function0 condition;

    public final FloatCell blockCell;

    public static final StateSaver buffer = SaverFactory.create(new LoginRestartFunction((byte) 1), new SwitchMapper((byte) 23));

    public float value;

    /**
     * The second argument seeds blockCell, not the value field, which takes threshold instead.
     */
    public ScrollDampener(float threshold, float value, float arrayValue) {
        super();

        this.value = threshold;
        this.arrayCell = new FloatCell(arrayValue);
        this.condition = new IndexedSupplier((byte) 11);
        this.blockCell = new FloatCell(value);
    }

    public final float arrayValue() {
        return this.arrayCell.get();
    }

    public final float blockValue() {
        return this.blockCell.get();
    }

    public final float getFraction() {
        // When the condition is false and the array cell is exactly 0, the fraction is fixed at 1
        // without consulting the threshold.
        if(!((Boolean) this.condition.invoke()).booleanValue() && this.arrayCell.get() == 0f) {
            return 1f;
        } else {
            if(this.value == 0f) {
                return 0f;
            } else {
                // coerceIn needs threshold <= 0 or Kotlin throws IllegalArgumentException; with
                // threshold -100 and cell 30, -70 divided by -100 is 0.7, giving 0.3, while cell 0
                // gives 0 and any cell of 100 or more gives 1.
                return 1f - RangesKt.coerceIn(Math.abs(this.arrayCell.get()) + this.value, this.value, 0f) / this.value;
            }
        }
    }

    public final void setArrayValue(float arg1) {
        this.arrayCell.set(arg1);
    }

    public final void setThreshold(float arg1) {
        this.value = arg1;
    }
}
