/*
 * Builds a static table indexed by EngineType ordinal that gives the case number to switch on.
 * Ordinals 2, 4, 5, 3, 0 and 1 map to cases 1 through 6 in that order.
 */
package com.evrimex.colors.oppo.engine;

// Maps EngineType ordinals to switch case indices.
public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineType;

    static {
        // Ordinals with no assignment keep the value 0.
        int[] ordinals = new int[EngineType.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError skips only that entry and the
        // table is still built.
        try {
            EngineTypeCompanion companion = EngineType.Companion;
            // For example, the constant with ordinal 2 selects case 1.
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EngineTypeCompanion companion = EngineType.Companion;
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EngineTypeCompanion companion = EngineType.Companion;
            ordinals[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EngineTypeCompanion companion = EngineType.Companion;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EngineTypeCompanion companion = EngineType.Companion;
            ordinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EngineTypeCompanion companion = EngineType.Companion;
            ordinals[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$EngineType = ordinals;
    }
}
