/*
 * Builds a lookup table from SwitchKind ordinals to 1-based case numbers.
 */
package com.evrimex.colors.oppo.engine;

public abstract class EnumSwitchMaps {
    // Maps each SwitchKind ordinal to its case number in switch statements
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$SwitchKind;

    static {
        // The array is sized from the enum's constant count. The thirteen assignments need at
        // least thirteen constants, or class initialisation fails with an index error. Any further
        // ordinals keep 0.
        int[] map = new int[SwitchKind.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        map[3] = 4;
        map[4] = 5;
        map[5] = 6;
        map[6] = 7;
        map[7] = 8;
        map[8] = 9;
        map[9] = 10;
        map[10] = 11;
        map[11] = 12;
        map[12] = 13;
        $SwitchMap$com$concentrate$colors$oppo$engine$SwitchKind = map;
    }
}
