/*
 * Precomputed table that maps each PopoutLayoutType ordinal to a fixed case number from 1 to 8. It
 * is filled once, when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;

public abstract class PopoutLayoutSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$popoutgrid$model$PopoutLayoutType;

    // Ordinal lookup for switches over PopoutLayoutType; constants missing at runtime are skipped
    static {
        // The array is sized from values().length, so every ordinal is a valid index. Slots left
        // at 0 match no case, which covers any constant not listed below.
        int[] ordinals = new int[PopoutLayoutType.values().length];
        try {
            // Example: if BOTTOM_LEFT_2X2 has ordinal 0, ordinals[0] becomes 1. The case numbers
            // depend only on the listing order here, not on the enum's ordinals.
            ordinals[PopoutLayoutType.BOTTOM_LEFT_2X2.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.BOTTOM_RIGHT_2X2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.TOP_LEFT_2X2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.TOP_RIGHT_2X2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.CENTER_1X1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.BOTTOM_3X2.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.DIAGONAL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PopoutLayoutType.FULL_3X3.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$popoutgrid$model$PopoutLayoutType = ordinals;
    }
}
