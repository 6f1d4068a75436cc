/*
 * Lookup table from each PanelRoute ordinal to a small case number: L3SkyAdjust maps to 1, L3Loop
 * to 2, L3DispersionAdjust to 3, and every other route to 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;

public abstract class PanelRouteMapping {
    public static final int[] $SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$PanelRoute;

    static {
        int[] mapping = new int[PanelRoute.values().length];
        // Each entry is guarded, so a constant the enum lacks at run time leaves its slot at 0 and
        // class initialisation still succeeds.
        try {
            mapping[PanelRoute.L3SkyAdjust.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PanelRoute.L3Loop.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[PanelRoute.L3DispersionAdjust.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$PanelRoute = mapping;
    }
}
