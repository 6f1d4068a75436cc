/*
 * Supplier2 that reads a ValueCheckState's state holders and returns either a float weight (tag 0)
 * or a match flag (any other tag).
 */
package com.evrimex.colors.oppo.engine;

public final class ValueCheckLambda extends AbstractArityFunction implements Supplier2 {
    public final byte arity;
    public final ValueCheckState state;

    public ValueCheckLambda(ValueCheckState valueCheckState, byte i) {
        super(0);
        this.arity = i;
        this.state = valueCheckState;
    }

    @Override
    public final Object invoke() {
        byte arity = this.arity;
        ValueCheckState owner = this.state;
        switch (arity) {
            // Gives 0.0f when data is null or scale is negative, and 1.0f when scale is 0 or more;
            // in either scale case a non-null valueState goes to throwComodification instead.
            // Example: with data set, scale 0.5 and valueState null, the result is 1.0f.
            case 0:
                ValueSnapshot data = (ValueSnapshot) owner.data.getValue();
                if (data != null) {
                    if (((Number) owner.scale.getValue()).floatValue() < 0.0f) {
                        if (owner.valueState.getValue() != null) {
                            ExceptionThrowers.throwComodification();
                            return null;
                        }
                    } else {
                        if (owner.valueState.getValue() != null) {
                            ExceptionThrowers.throwComodification();
                            return null;
                        }
                        return Float.valueOf(1.0f);
                    }
                }
                return Float.valueOf(0.0f);
            default:
                // True only when current() equals selected and index equals lookup as floats; a
                // NaN in either of the last two makes it false.
                boolean aBoolean = owner.current() == ((Number) owner.selected.getValue()).intValue();
                if (aBoolean) {
                    aBoolean = ((Number) owner.index.getValue()).floatValue() == ((Number) owner.lookup.getValue()).floatValue();
                }
                return Boolean.valueOf(aBoolean);
        }
    }
}
