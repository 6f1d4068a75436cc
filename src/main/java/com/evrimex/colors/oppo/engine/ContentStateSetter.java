/*
 * Switches a stored value between a solid color and a gradient, as chosen by a fixed type byte.
 * Type 0 sets the counter's mode to 0 and installs a new PureColor unless one is already there.
 * Any other type sets mode 1 and installs a ColorGradient built from the default colors unless a
 * gradient is already there. Every path returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ContentStateSetter implements Supplier2 {
    public final ValueSetter valueSetter;
    public final IntegerValueSource counter;
    public final byte type;

    @Override
    public final Object invoke() {
        byte type = this.type;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.valueSetter;
        IntegerValueSource integerValueSource = this.counter;
        switch (type) {
            case 0:
                ((MutableIntValue) integerValueSource).setMode(0);
                // An existing PureColor is kept as the same object, so invoking again does not
                // replace it.
                if (!(valueSetter.getValue() instanceof PureColor)) {
                    valueSetter.setValue(new PureColor());
                    return unitValue;
                }
                break;
            default:
                ((MutableIntValue) integerValueSource).setMode(1);
                if (!(valueSetter.getValue() instanceof ColorGradient)) {
                    valueSetter.setValue(new ColorGradient((List) RasterOps.nodeOf(LookupTables.DEFAULT_COLORS)));
                    return unitValue;
                }
                break;
        }
        return unitValue;
    }

    public ContentStateSetter(byte type, IntegerValueSource integerValueSource, ValueSetter valueSetter) {
        this.type = type;
        this.counter = integerValueSource;
        this.valueSetter = valueSetter;
    }
}
