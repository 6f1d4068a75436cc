/*
 * Captures the arguments of one FilterRow call so that invoke can call it again later. Each
 * constructor stores the same kinds of value in shared fields, with target holding either
 * EffectSettings or a Modifier, and sets switchId. invoke takes the Composer, checks only that the
 * second argument is an Integer, builds new flags from changedBits and calls the chosen FilterRow.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Restart block shared by two row composables. switchId is fixed by the constructor and picks
 * which FilterRow invoke calls again with the stored arguments.
 */
public final class FilterRowLambda implements BinaryLambda {

    // 0 restarts FilterControls.FilterRow, 1 restarts FilterRowLayout.FilterRow
    public final byte switchId;
    /**
     * Holds EffectSettings when switchId is 0 and a Modifier when it is 1. invoke casts by
     * switchId.
     */
    public final Object target;
    public final String label;
    public final boolean flagA;
    public final boolean flagB;
    public final Supplier2 callback;
    public final boolean flagC;
    /**
     * Stored once, so every invoke builds its flags from the same captured value.
     */
    public final int changedBits;
    /**
     * Passed unchanged as FilterRow's last argument in both branches.
     */
    public final byte frameBits;

    public FilterRowLambda(String label, EffectSettings settings, boolean flagA,
                         boolean flagB, Supplier2 callback, boolean isDefault,
                         int changedBits, int frameBits) {
        // This constructor always selects FilterControls.FilterRow, so target holds
        // EffectSettings. invoke casts it back and throws ClassCastException for any other type.
        this.switchId = 0;
        this.label = label;
        this.target = settings;
        this.flagA = flagA;
        this.flagB = flagB;
        this.callback = callback;
        this.flagC = isDefault;
        this.changedBits = changedBits;
        // Narrowed to a byte. FilterRow only tests bit 32 of it, which still fits.
        this.frameBits = (byte) frameBits;
    }

    /**
     * The parameter order differs from the first constructor: here target is the fourth argument
     * and flagB the fifth.
     */
    public FilterRowLambda(String label, boolean flagA, Supplier2 callback,
                         Modifier target, boolean flagB,
                         boolean flagC, int changedBits, int frameBits) {
        this.switchId = 1;
        this.label = label;
        this.flagA = flagA;
        this.callback = callback;
        this.target = target;
        this.flagB = flagB;
        this.flagC = flagC;
        this.changedBits = changedBits;
        this.frameBits = (byte) frameBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte switchId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        int changedBits = this.changedBits;
        Object target = this.target;
        switch (switchId) {
            case 0:
                EffectSettings settings = (EffectSettings) target;
                Composer operator = (Composer) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set before updateChangedFlags. The callee passes bit 0 to its skip
                // test.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FilterControls.FilterRow(label, settings, flagA, flagB,
                        callback, flagC, operator, updatedFlags, frameBits);
                break;
            // Handles every switchId other than 0. Only the second constructor produces one.
            default:
                Modifier modifier = (Modifier) target;
                Composer operator2 = (Composer) p1;
                ((Integer) p2).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                FilterRowLayout.FilterRow(label, flagA, callback,
                        modifier, flagB, flagC, operator2, updatedFlags2, frameBits);
                break;
        }
        return unit;
    }
}
