/*
 * Holds a table with one entry per ColorOption constant, where entry 1 is set to 1 and every other
 * entry stays 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorSwitchMap {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$ColorOption;

    static {
        int[] is = new int[ColorOption.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$concentrate$colors$oppo$engine$ColorOption = is;
    }
}
