/*
 * Holds three strings, a Modifier, two flags and two codes captured at construction. When invoked
 * with a Composer and an Integer, it forwards them all to ConfigApplier.apply and returns the
 * shared unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ConfigStep implements BinaryLambda {
    public final String keyA;
    public final String keyB;
    public final String keyC;
    public final Modifier modifier;
    public final boolean flagA;
    public final boolean flagB;
    public final int shortCode;
    public final byte byteCode;

    public ConfigStep(String str, String str2, String str3, Modifier modifier, boolean z, boolean z2, int i, int i2) {
        this.keyA = str;
        this.keyB = str2;
        this.keyC = str3;
        this.modifier = modifier;
        this.flagA = z;
        this.flagB = z2;
        // i2 is narrowed to its low 8 bits, e.g. 300 becomes byte 44.
        this.shortCode = i;
        this.byteCode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or a cast throws
        // ClassCastException. A null second argument throws NullPointerException through
        // getClass().
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.shortCode | 1);
        String str = this.keyA;
        String str2 = this.keyB;
        String str3 = this.keyC;
        Modifier baseModifier = this.modifier;
        boolean z2 = this.flagA;
        boolean z3 = this.flagB;
        byte b = this.byteCode;

        Modifier modifier = baseModifier;

        // The flags reach apply after updateChangedFlags, so a shortCode of 4 goes in as 5.
        // byteCode is passed last, already narrowed at construction.
        ConfigApplier.apply(str, str2, str3, modifier, z2, z3, composer, flags, b);
        return UnitValue.INSTANCE;
    }
}
