/*
 * Builds, once at class load, a table from each MakeupType ordinal to a case number: 1 to 4 for
 * Lipstick, Eyebrow, EyeMakeup and Blush, with 0 left for every other constant.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.MakeupType;

// Maps MakeupType ordinals to switch case numbers.
public abstract class MakeupTypeWhenMappings {
    public static final int[] $SwitchMap$renrevik$ui$image$beauty$ui$beauty$model$MakeupType;

    static {
        int[] ordinals = new int[MakeupType.values().length];
        // Each entry catches NoSuchFieldError on its own, so a constant absent at run time leaves
        // only its slot at 0 instead of failing class initialization.
        try {
            ordinals[MakeupType.Lipstick.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MakeupType.Eyebrow.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MakeupType.EyeMakeup.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MakeupType.Blush.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$beauty$ui$beauty$model$MakeupType = ordinals;
    }
}
