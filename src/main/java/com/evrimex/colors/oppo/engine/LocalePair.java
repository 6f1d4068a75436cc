/*
 * Builds a LowerCasePair from two strings lowercased with Locale.US.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Locale;

public final class LocalePair {

    public static LowerCasePair of(String first, String second) {
        // A fixed locale keeps the result independent of the device default, for example Turkish
        // dotless-i rules.
        Locale locale = Locale.US;
        locale.getClass();
        String lower1 = first.toLowerCase(locale);
        lower1.getClass();
        String lower2 = second.toLowerCase(locale);
        lower2.getClass();
        return new LowerCasePair(lower1, lower2);
    }
}
