/*
 * Int helpers for time units: an equality test and labels for unit codes 0 and 1.
 */
package com.evrimex.colors.oppo.engine;

public abstract class TimeUnits {
    public static final PlaceholderObject Companion = new PlaceholderObject();

    public static final boolean isEqual(int first, int second) {
        return first == second;
    }

    public static String unitName(int unit) {
        if (unit == 0) {
            return "Hour";
        }
        if (unit == 1) {
            return "Minute";
        }
        // Every code other than 0 and 1 yields the empty string.
        return "";
    }
}
