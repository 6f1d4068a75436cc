/*
 * Replays one of two composable calls with arguments captured at construction. The first
 * constructor sets mode 0, which leads to fadeThrough, and the second sets mode 1, which leads to
 * singlePicker. Both paths share one field layout, and arg0 and arg2 are cast back to the types
 * their mode expects.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * DualModeInvoker - supports two lambda-like modes (switch based).
 */
public final class DualModeInvoker implements Function2 {
    public final byte mode;
    public final Object arg0;
    public final boolean arg1;
    public final Object arg2;
    public final StyleSpec arg3;
    /**
     * Stored narrowed, so the int from the constructor must fit in a short; 70000 would become
     * 4464.
     */
    public final short arg4;
    /**
     * Also narrowed, to a byte, so values above 127 wrap; 200 becomes -56.
     */
    public final byte arg5;

    public DualModeInvoker(boolean arg1, Modifier arg0, String arg2, StyleSpec arg3, int arg4, int arg5) {
        this.mode = 0;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = (short) arg4;
        this.arg5 = (byte) arg5;
    }

    public DualModeInvoker(MediaFilter arg0, boolean arg1, Supplier2 arg2, StyleSpec arg3, int arg4, int arg5) {
        this.mode = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = (short) arg4;
        this.arg5 = (byte) arg5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any mode other than 0 falls to the picker branch. Only the two constructors set mode, to
        // 0 or 1.
        switch (mode) {
            case 0: {
                Modifier arg0 = (Modifier) this.arg0;
                String arg2 = (String) this.arg2;
                Composer it = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                // Sets the low bit on the captured flags before passing them on, so a stored 4 is
                // sent as updateChangedFlags(5).
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(1 | arg4);
                FadeThroughComposables.fadeThrough(arg1, arg0, arg2, arg3, it, $dirty, arg5);
                return UnitValue.INSTANCE;
            }
            default: {
                MediaFilter arg0 = (MediaFilter) this.arg0;
                Supplier2 arg2 = (Supplier2) this.arg2;
                Composer it = (Composer) p1;
                int $changed = ((Integer) p2).intValue();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(1 | arg4);
                SinglePickerScreen.singlePicker(arg0, arg1, arg2, arg3, it, $dirty, arg5);
                return UnitValue.INSTANCE;
            }
        }
    }
}
