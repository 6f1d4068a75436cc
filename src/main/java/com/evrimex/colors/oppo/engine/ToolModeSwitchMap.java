/*
 * Builds the switch table that maps each BodyToolMode ordinal to a case number: PUSH_WARP maps to
 * 1, PROTECT to 2 and RESTORE to 3.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.body.reshape.engine.BodyToolMode;

public abstract class ToolModeSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$body$reshape$engine$BodyToolMode;

    static {
        int[] map = new int[BodyToolMode.values().length];
        // Each assignment is wrapped so that a constant missing from the enum at runtime throws
        // NoSuchFieldError and leaves its slot at 0, like any unlisted mode.
        try {
            map[BodyToolMode.PUSH_WARP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BodyToolMode.PROTECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BodyToolMode.RESTORE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$body$reshape$engine$BodyToolMode = map;
    }
}
