/*
 * Holds a static switch table that maps FocusStateImpl constants, by ordinal, to case numbers 1 to
 * 4.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusStateImpl;

public abstract class EnumOrdinalMap {
    // Ordinal lookup table for switch statements.
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$standardizeRaster;

    static {
        int[] stateOrdinals = new int[StateKind.values().length];
        try {
            stateOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is indexed by ordinal, so Active's slot holds 1, Captured's 2, ActiveParent's
        // 3 and Inactive's 4. Any other constant's slot stays 0, which matches no case.
        int[] focusOrdinals = new int[FocusStateImpl.values().length];
        // Each store has its own try, so a constant missing at run time throws NoSuchFieldError
        // only for that entry and the other entries are still filled.
        try {
            focusOrdinals[FocusStateImpl.Active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            focusOrdinals[FocusStateImpl.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            focusOrdinals[FocusStateImpl.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            focusOrdinals[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$standardizeRaster = focusOrdinals;
    }
}
