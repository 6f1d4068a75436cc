/*
 * Wraps a one-argument callback and a boolean so that a no-argument invoke passes a value derived
 * from the flag, chosen by kind: the flag itself, its negation, a FilmTab, or an EraseToolMode.
 * The callback runs exactly once per invoke, and the result is always UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Log;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab;
import renrevik.ui.image.tyndall.mask.EraseToolMode;

// Several no-argument lambdas merged into one class; kind selects what is passed to the callback.
public final class CallbackLambda implements Supplier2 {
    public final byte kind;
    public final UnaryFunction action;
    public final boolean flag;

    /**
     * Fills the same three fields as the second constructor; only the parameter order differs.
     */
    public CallbackLambda(UnaryFunction value, boolean p1, byte kind) {
        this.kind = kind;
        this.action = value;
        this.flag = p1;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean p1 = this.flag;
        UnaryFunction value = this.action;
        // Any kind other than 0 to 3 takes the default branch, for example kind 4 with a false
        // flag passes EraseToolMode.RESTORE and with a true flag passes NONE.
        switch (b) {
            case 0:
                // The flag is logged under the MotionFlowBeauty tag and then forwarded unchanged.
                Log.d("MotionFlowBeauty", "Check Clicked: checkClose = " + p1);
                value.invoke(p1);
                return unitValue;
            case 1:
                if (p1) {
                    value.invoke(FilmTab.PRESETS);
                } else {
                    value.invoke(FilmTab.ADJUSTMENTS);
                }
                return unitValue;
            case 2:
                // Kind 2 passes the inverse, so a true flag reaches the callback as false.
                value.invoke(!p1);
                return unitValue;
            case 3:
                if (p1) {
                    value.invoke(EraseToolMode.NONE);
                } else {
                    value.invoke(EraseToolMode.ERASER);
                }
                return unitValue;
            default:
                if (p1) {
                    value.invoke(EraseToolMode.NONE);
                } else {
                    value.invoke(EraseToolMode.RESTORE);
                }
                return unitValue;
        }
    }

    public CallbackLambda(boolean p1, UnaryFunction value, byte kind) {
        this.kind = kind;
        this.flag = p1;
        this.action = value;
    }
}
