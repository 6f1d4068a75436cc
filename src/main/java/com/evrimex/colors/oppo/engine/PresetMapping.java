/*
 * Builds ordinal lookup tables for switches over TyndallParameter, TyndallSetting and
 * TyndallPresetType. The static field holds the preset table, which maps ANGEL, SMOKE, DAWN,
 * SUNLIGHT, PARTICLE and MIST to 1 through 6. Any other preset ordinal reads 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tyndall.engine.TyndallPresetType;

public abstract class PresetMapping {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$c98;

    static {
        int[] parameterMap = new int[TyndallParameter.values().length];
        // Each entry has its own try block. A constant missing from the enum at run time raises
        // NoSuchFieldError, which leaves only that entry at 0 while the rest still fill.
        try {
            parameterMap[TyndallParameter.BRIGHTNESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[TyndallParameter.BEAM_ANGLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            parameterMap[TyndallParameter.COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        int[] settingMap = new int[TyndallSetting.values().length];
        try {
            // The setting table is filled by fixed positions 0 to 2 rather than by ordinal
            // lookups.
            settingMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            settingMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            settingMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] presetMap = new int[TyndallPresetType.values().length];
        try {
            presetMap[TyndallPresetType.ANGEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[TyndallPresetType.SMOKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[TyndallPresetType.DAWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[TyndallPresetType.SUNLIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[TyndallPresetType.PARTICLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            presetMap[TyndallPresetType.MIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$c98 = presetMap;
    }
}
