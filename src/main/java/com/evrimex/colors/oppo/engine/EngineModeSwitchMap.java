/*
 * Builds a table indexed by EngineMode ordinal and sized to the enum's constant count. Ordinals 0,
 * 1 and 2 map to 1, 2 and 3, and any further slots stay 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EngineModeSwitchMap {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EngineMode;

    static {
        int[] map = new int[EngineMode.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$EngineMode = map;
    }
}
