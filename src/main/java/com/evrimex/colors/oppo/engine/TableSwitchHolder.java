/*
 * Holds a table sized to the number of TableMode constants, in which only ordinal 1 maps to case
 * label 1; all other entries stay 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TableSwitchHolder {
    // Maps TableMode ordinals to switch case labels
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$TableMode;

    static {
        int[] switchMap = new int[TableMode.values().length];
        try {
            switchMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$TableMode = switchMap;
    }

}
