/*
 * Binds a float argument into a setter: invoke unboxes the first argument and writes it to the
 * target through AngleHolder.setValue. Every opcode branch runs that same write, and the second
 * argument is ignored.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatSetterFunction implements BinaryLambda {
    public final byte opcode;
    public final FloatProperty2 target;

    /**
     * target must be an AngleHolder at runtime, even though the field is typed FloatProperty2.
     * Otherwise invoke throws ClassCastException.
     */
    public FloatSetterFunction(FloatProperty2 p0, byte p1) {
        this.opcode = p1;
        this.target = p0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A null p0 throws NullPointerException on unboxing, and a value that is not a Float
        // throws ClassCastException.
        float f = (Float) p0;
        switch (this.opcode) {
            case 0: {
                ((AngleHolder) this.target).setValue(f);
                return UnitValue.INSTANCE;
            }
            case 1: {
                ((AngleHolder) this.target).setValue(f);
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((AngleHolder) this.target).setValue(f);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ((AngleHolder) this.target).setValue(f);
                return UnitValue.INSTANCE;
            }
            case 4: {
                ((AngleHolder) this.target).setValue(f);
                return UnitValue.INSTANCE;
            }
            default: {
                ((AngleHolder) this.target).setValue(f);
                return UnitValue.INSTANCE;
            }
        }
    }
}
