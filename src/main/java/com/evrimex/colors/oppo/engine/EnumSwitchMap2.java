/*
 * Builds a table from EngineState ordinal to switch case number: ordinal 1 maps to 1, ordinal 0 to
 * 2, ordinal 2 to 3, and any other ordinal stays 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EnumSwitchMap2 {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineState;

    static {
        int[] map = new int[EngineState.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$EngineState = map;
    }

    public EnumSwitchMap2() {
    }
}
