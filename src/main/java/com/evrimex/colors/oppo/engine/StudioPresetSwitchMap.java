/*
 * Maps each StudioPreset ordinal to a case number from 1 to 6 for switch statements. Any constant
 * missing at run time throws NoSuchFieldError, which is caught and leaves that entry 0, the
 * default.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.relight.model.StudioPreset;

public abstract class StudioPresetSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$relight$model$StudioPreset;

    static {
        // Sized to values() so every ordinal has an entry. For example, REMBRANDT's ordinal maps
        // to 2, so a switch jumps to its second case.
        int[] is = new int[StudioPreset.values().length];
        try {
            is[StudioPreset.STUDIO_WARM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StudioPreset.REMBRANDT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StudioPreset.GOLDEN_HOUR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StudioPreset.CYBERPUNK_COOL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StudioPreset.BUTTERFLY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[StudioPreset.CUSTOM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$renrevik$ui$image$relight$model$StudioPreset = is;
    }
}
