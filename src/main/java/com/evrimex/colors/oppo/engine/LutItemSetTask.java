/*
 * When invoked, hands the stored LutItem to the ValueSetter and returns the unit instance. Both
 * switch branches make the same call, so the mode byte does not change the outcome.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.lut.LutItem;

public final class LutItemSetTask implements Supplier2 {

    public final byte mode;
    public final LutItem result;
    public final ValueSetter setter;

    public LutItemSetTask(LutItem item, ValueSetter setter, byte mode) {
       this.mode = mode;
       this.result = item;
       this.setter = setter;
    }

    @Override
    public final Object invoke() {
        UnitValue unit;
        byte ordinal = this.mode;
        unit = UnitValue.INSTANCE;
        switch (ordinal) {
            case 0 :
                this.setter.setValue(this.result);
                break;
            default :
                this.setter.setValue(this.result);
                break;
        }
        return unit;
    }
}
