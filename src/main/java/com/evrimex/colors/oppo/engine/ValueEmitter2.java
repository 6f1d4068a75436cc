/*
 * Flow collector that pushes each emitted value into a ValueSetter and returns the unit value at
 * once, never suspending.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueEmitter2 implements FlowCollector {
    public final byte mode;
    public final ValueSetter seter;


    public ValueEmitter2(ValueSetter setter, byte mode) {
        this.mode = mode;
        this.seter = setter;
    }


    @Override
    public final Object emit(Object obj, Continuation collector) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter liveData = this.seter;
        // Both branches forward the value unchanged, so mode 0 and every other mode behave alike.
        switch (mode) {
            case 0:
                liveData.setValue(obj);

                return unit;
            default:
                liveData.setValue(obj);
                return unit;
        }
    }
}
