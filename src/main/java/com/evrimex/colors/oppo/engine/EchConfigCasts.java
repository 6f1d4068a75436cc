/*
 * Static helpers that cast to, or test for, EchConfigMismatchException; cast throws
 * ClassCastException for any other non-null object.
 */
package com.evrimex.colors.oppo.engine;

import android.net.ssl.EchConfigMismatchException;

public abstract class EchConfigCasts {
    public static EchConfigMismatchException cast(Object obj) {
        return (EchConfigMismatchException) obj;
    }

    public static boolean isInstance(Object obj) {
        return obj instanceof EchConfigMismatchException;
    }
}
