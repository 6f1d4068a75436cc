/*
 * Runs a stored action and writes a fixed value into a target, with the value and the order chosen
 * by a byte id fixed at construction; every call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ByteStateInvoker implements Supplier2 {
    public final byte $id;
    public final Supplier2 action;
    public final ValueSetter target;

    public ByteStateInvoker(Supplier2 action, ValueSetter target, byte b) {
        this.$id = b;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte id = this.$id;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.target;
        Supplier2 supplier2 = this.action;
        // Ids 0, 1, 3, 4 and any unlisted id write Boolean.FALSE before running the action, so the
        // action already sees the cleared value; id 2 does the same with SelectedOption.None.
        switch (id) {
            case 0:
                valueSetter.setValue(Boolean.FALSE);
                supplier2.invoke();
                return unit;
            case 1:
                valueSetter.setValue(Boolean.FALSE);
                supplier2.invoke();
                return unit;
            case 2:
                valueSetter.setValue(SelectedOption.None);
                supplier2.invoke();
                return unit;
            case 3:
                valueSetter.setValue(Boolean.FALSE);
                supplier2.invoke();
                return unit;
            case 4:
                valueSetter.setValue(Boolean.FALSE);
                supplier2.invoke();
                return unit;
            // Id 5 reverses the order: the action runs first and still sees the previous value,
            // then Boolean.TRUE is written; if the action throws, the write is skipped.
            case 5:
                supplier2.invoke();
                valueSetter.setValue(Boolean.TRUE);
                return unit;
            default:
                valueSetter.setValue(Boolean.FALSE);
                supplier2.invoke();
                return unit;
        }
    }
}
