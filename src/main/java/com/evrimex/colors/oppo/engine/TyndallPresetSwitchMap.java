/*
 * Maps each TyndallPresetType ordinal to a fixed case number from 1 to 6, so switch statements
 * over the enum can branch on stable integers. The table is sized from the enum when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tyndall.engine.TyndallPresetType;

public abstract class TyndallPresetSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$tyndall$engine$TyndallPresetType;

    static {
        int[] is = new int[TyndallPresetType.values().length];
        try {
            is[TyndallPresetType.ANGEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TyndallPresetType.SMOKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TyndallPresetType.DAWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TyndallPresetType.SUNLIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TyndallPresetType.PARTICLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TyndallPresetType.MIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$tyndall$engine$TyndallPresetType = is;
    }
}
