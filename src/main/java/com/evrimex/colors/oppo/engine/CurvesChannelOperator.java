/*
 * Builds a lookup table from each CurveChannel ordinal to a fixed case number (LUMA 1, RED 2,
 * GREEN 3, BLUE 4) for switching on channels. A constant missing at runtime throws
 * NoSuchFieldError, which is caught so that its slot stays 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CurveChannel;

public abstract class CurvesChannelOperator {
    public static final int[] $SwitchMap$renrevik$ui$image$colors$core$model$state$CurveChannel;

    static {
        int[] ordinals = new int[CurveChannel.values().length];
        try {
            ordinals[CurveChannel.LUMA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CurveChannel.RED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CurveChannel.GREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CurveChannel.BLUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$colors$core$model$state$CurveChannel = ordinals;
    }
}
