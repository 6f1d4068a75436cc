/*
 * Builds the table once, when the class initializes; it is indexed by FocusStateImpl ordinal and
 * holds 1 to 4 for the four named states.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusStateImpl;

/** Switch table mapping {@link FocusStateImpl} ordinals to case numbers. */
public abstract class FocusStateOrdinals {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        int[] map = new int[FocusStateImpl.values().length];
        // Catching NoSuchFieldError leaves a slot at 0 if that constant is absent at runtime,
        // instead of failing class initialization.
        try {
            map[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = map;
    }
}
