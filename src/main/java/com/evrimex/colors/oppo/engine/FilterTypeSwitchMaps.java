/*
 * Fills at class load one table that maps each of fourteen listed AtmosphereFilterType constants
 * from its ordinal to a case number from 1 to 14, in the order written below. The table is then
 * published through a public static field, and a lookup by ordinal gives that position.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.atmosphere.model.AtmosphereFilterType;

public abstract class FilterTypeSwitchMaps {
    public static final int[] $SwitchMap$renrevik$ui$image$atmosphere$model$AtmosphereFilterType;

    static {
        // Length follows values().length, so constants outside the fourteen keep 0; if CINEMATIC
        // had ordinal 3, slot 3 would become 1 regardless of where it is declared.
        int[] filterTypeMap = new int[AtmosphereFilterType.values().length];
        // Every assignment is wrapped separately in a NoSuchFieldError catch, so one constant
        // missing at run time leaves only its own slot 0 while the others are still filled and
        // class initialization completes.
        try {
            filterTypeMap[AtmosphereFilterType.CINEMATIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.OIL_PAINTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.FRENCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.HAZY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.SUNSET.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.FILM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.NIGHT_GLOW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.MONG_KOK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.BLUE_MAMBO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.CYBER_CITY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.SINGLE_STREAK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.CROSS_STAR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.GALAXY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            filterTypeMap[AtmosphereFilterType.STARRY_NIGHT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all fourteen writes, so the static field holds the fully filled
        // table once initialization finishes.
        $SwitchMap$renrevik$ui$image$atmosphere$model$AtmosphereFilterType = filterTypeMap;
    }
}
