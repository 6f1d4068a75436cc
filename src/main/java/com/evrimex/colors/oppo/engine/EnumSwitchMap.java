/*
 * Builds, once at class load, an int array sized by StateKind's constant count. Slots 1 and 2 hold
 * 1 and 2, and every other slot stays 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EnumSwitchMap {

    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$StateKind;

    static {
        int[] values = new int[StateKind.values().length];
        try {
            values[1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            values[2] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$com$concentrate$colors$oppo$engine$StateKind = values;
    }
}
