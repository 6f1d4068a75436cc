/*
 * Tells whether the running device is a listed Google or Samsung model. The manufacturer or brand
 * is checked first, then the upper-cased model is checked against sets held by
 * ExtraSupportedSurfaceCombinationsQuirk.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.Locale;
import java.util.Set;

public final class DeviceModels {
    public static boolean isGoogleDevice() {
        String str = Build.MANUFACTURER;
        // The model is only examined when either the manufacturer or the brand equals Google,
        // ignoring case.
        if (!str.equalsIgnoreCase("Google")) {
            String str2 = Build.BRAND;
            if (!str2.equalsIgnoreCase("Google")) {
                return false;
            }
        }
        String str3 = Build.MODEL;
        // Locale.ROOT keeps upper-casing independent of the device language, so set entries are
        // compared in a fixed case.
        String upperCase = str3.toUpperCase(Locale.ROOT);
        // Requires exact membership of the upper-cased model in anamorphicBinder.
        return ExtraSupportedSurfaceCombinationsQuirk.anamorphicBinder.contains(upperCase);
    }

    public static boolean isSamsungDevice() {
        String str = Build.MANUFACTURER;
        if (!str.equalsIgnoreCase("Samsung")) {
            String str2 = Build.BRAND;
            if (!str2.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        Locale locale = Locale.ROOT;
        String str3 = Build.MODEL;
        String upperCase = str3.toUpperCase(locale);
        // Unlike the Google check, each entry of anamorphicBlock goes through
        // StringMatching.matches with false as the third argument, and the first hit returns true.
        for (String model : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.anamorphicBlock) {
            if (StringMatching.matches(upperCase, model, false)) {
                return true;
            }
        }
        return false;
    }
}
