/*
 * Maps DetailType ordinals to the case numbers 1 to 3, leaving 0 for any other constant.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.DetailType;

public abstract class DetailTypeSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$colors$core$model$state$DetailType;

    static {
        int[] ordinals = new int[DetailType.values().length];
        // Each entry is guarded, so a constant that is absent at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[DetailType.SHARPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DetailType.LUMA_NOISE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DetailType.COLOR_NOISE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$colors$core$model$state$DetailType = ordinals;
    }
}
