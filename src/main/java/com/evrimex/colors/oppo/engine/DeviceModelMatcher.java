/*
 * Tells whether the device model, upper-cased with Locale.ROOT, contains any listed pattern; an
 * empty list gives false.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

public final class DeviceModelMatcher {
    public static boolean modelMatches(List list) {
        for (String pattern : (List<String>) list) {
            String model = Build.MODEL;
            model.getClass();
            String upperCase = model.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // The match is case-sensitive against the upper-cased model, so only upper-case
            // patterns can match.
            if (StringsKt.contains(upperCase, pattern, false)) return true;
        }
        return false;
    }
}
