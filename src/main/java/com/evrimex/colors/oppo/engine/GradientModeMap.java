/*
 * Holds a static int table indexed by enum ordinal, the usual lookup a switch over an enum
 * compiles to.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.gradient.model.GradientType;

public abstract class GradientModeMap {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$EditorTab;

    static {
        // Each case number is stored at the constant's ordinal, and every assignment sits in its
        // own try block, so a constant missing at run time (NoSuchFieldError) leaves that slot at
        // 0 without stopping the rest.
        int[] tabs = new int[EditorTab.values().length];
        try {
            tabs[EditorTab.Colors.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[EditorTab.Style.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[EditorTab.Adjust.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[EditorTab.Background.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabs[EditorTab.Settings.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        int[] gradientTypes = new int[GradientType.values().length];
        try {
            gradientTypes[GradientType.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            gradientTypes[GradientType.Radial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            gradientTypes[GradientType.Sweep.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The public field is set to the GradientType table, where Linear maps to 1, Radial to 2
        // and Sweep to 3, and a GradientType ordinal with no entry reads 0.
        $SwitchMap$com$concentrate$colors$oppo$engine$EditorTab = gradientTypes;
    }
}
