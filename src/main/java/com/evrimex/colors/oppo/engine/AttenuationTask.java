/*
 * No-argument callback that writes false into a state holder, then passes the estimator, collector
 * and supplier to StateBridge.dispatch and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuationTask implements Supplier2 {
    public final byte mode;
    public final UnaryFunction collector;
    public final Supplier2 supplier;

    public final ValueSetter setter;

    public final ValueSetter estimator;

    public AttenuationTask(UnaryFunction function, Supplier2 supplier2, ValueSetter mutableState, ValueSetter mutableState2, byte i) {
        this.mode = i;
        this.collector = function;
        this.supplier = supplier2;
        this.setter = mutableState;
        this.estimator = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Every mode, including values outside 0 to 3, writes false to the setter, so the mode
        // byte does not change behaviour here.
        switch (mode) {
            case 0:
                this.setter.setValue(false);
                break;
            case 1:
                this.setter.setValue(false);
                break;
            case 2:
                this.setter.setValue(false);
                break;
            case 3:
                this.setter.setValue(false);
                break;
            default:
                this.setter.setValue(false);
                break;
        }
        // The flag is already false by the time dispatch runs.
        StateBridge.dispatch(estimator, null, collector, null, supplier);
        return UnitValue.INSTANCE;
    }

}
