/*
 * Builds, once at class initialisation, a table that maps each PanelRoute ordinal to a case number
 * from 1 to 12, so a switch can branch on a plain int. Each assignment sits in its own try, so a
 * route constant absent at runtime raises NoSuchFieldError only for that slot, which stays 0,
 * instead of failing the whole class load.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute;

/** Ordinal lookup table for switches over PanelRoute. */
public abstract class PanelRouteIndex {
    public static final int[] $SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$PanelRoute;

    static {
        // Sizing from values().length gives every ordinal a slot; any route not assigned below
        // reads 0, which no case number uses.
        int[] routes = new int[PanelRoute.values().length];
        try {
            // routes[PanelRoute.L3SkyAdjust.ordinal()] becomes 1, so a switch indexing this table
            // with that route reaches its first case.
            routes[PanelRoute.L3SkyAdjust.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L3Loop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2OpticalFlow.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2Sky.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2Effects.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2Elements.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2Overlays.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2Beatloops.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2Ambient.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L2CameraFx.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L3DispersionAdjust.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            routes[PanelRoute.L1Root.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled, and class initialisation finishes
        // before other code can read it.
        $SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$PanelRoute = routes;
    }
}
