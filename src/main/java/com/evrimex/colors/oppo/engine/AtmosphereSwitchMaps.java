/*
 * Builds at class load two tables that turn an enum constant's ordinal into a fixed case number:
 * FILTER, ADJUST and MASK of AtmosphereTool become 1 to 3, and the five listed
 * AtmosphereAdjustCategory constants become 1 to 5.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.atmosphere.model.AtmosphereAdjustCategory;
import renrevik.ui.image.atmosphere.model.AtmosphereTool;

public abstract class AtmosphereSwitchMaps {
    public static final int[] $SwitchMap$renrevik$ui$image$atmosphere$model$AtmosphereTool;
    public static final int[] $SwitchMap$renrevik$ui$image$atmosphere$model$AtmosphereAdjustCategory;

    static {
        // Sized by values().length, so unlisted constants keep 0; if FILTER has ordinal 0,
        // toolMap[0] becomes 1.
        int[] toolMap = new int[AtmosphereTool.values().length];
        // Each write has its own NoSuchFieldError catch, so a constant absent at run time leaves
        // only its slot 0 and class initialization still completes.
        try {
            toolMap[AtmosphereTool.FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[AtmosphereTool.ADJUST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            toolMap[AtmosphereTool.MASK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$atmosphere$model$AtmosphereTool = toolMap;
        int[] categoryMap = new int[AtmosphereAdjustCategory.values().length];
        try {
            categoryMap[AtmosphereAdjustCategory.INTENSITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[AtmosphereAdjustCategory.DIFFUSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[AtmosphereAdjustCategory.SOFTNESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[AtmosphereAdjustCategory.ANGLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[AtmosphereAdjustCategory.TINT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$atmosphere$model$AtmosphereAdjustCategory = categoryMap;
    }
}
