/*
 * A zero-argument action whose kind byte picks one of two behaviours over a shared holder, flag
 * and callback, and which always returns unit.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;

public final class ModeToggleAction implements Supplier2 {
    public final byte kind;
    public final UnaryFunction callback;
    public final ValueSetter holder;
    public final ValueSetter flag;

    public ModeToggleAction(UnaryFunction unaryFunction, ValueSetter valueSetter, ValueSetter valueSetter2, byte b) {
        this.kind = b;
        this.callback = unaryFunction;
        this.holder = valueSetter;
        this.flag = valueSetter2;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter flag = this.flag;
        ValueHolder4 boxed = this.holder;
        UnaryFunction onStartSelect = this.callback;
        switch (this.kind) {
            // For kind 0, if the holder already holds BeautyProcessType.None, only the flag is set
            // to true; otherwise the callback receives None's default value and the flag is left
            // untouched.
            case 0:
                if (((BeautyProcessType) boxed.getValue()) instanceof BeautyProcessType.None) {
                    flag.setValue(Boolean.TRUE);
                    break;
                } else {
                    onStartSelect.invoke(BeautyProcessType.None.Companion.getDEFAULT());
                    break;
                }
            // Any other kind treats the holder's value as a String, passes it to the callback,
            // then sets the flag to false; a non-String value throws ClassCastException before the
            // callback runs.
            default:
                String the_bitmap_config = (String) boxed.getValue();
                onStartSelect.invoke(the_bitmap_config);
                flag.setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
