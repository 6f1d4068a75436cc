/*
 * Builds a lookup table from EngineState ordinals to switch case numbers: ordinal 0 maps to 1,
 * ordinal 1 maps to 2, and any further constants stay 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ChannelMapping {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineState;

    static {
        int[] map = new int[EngineState.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$EngineState = map;
    }
}
