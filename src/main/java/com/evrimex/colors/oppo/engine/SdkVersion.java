/*
 * Reads android.os.Build.VERSION.SDK_INT once by reflection when the class loads and exposes it as
 * sdkInt, or null when the lookup throws or the value is zero or negative.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Field;

public abstract class SdkVersion {

    public static final Integer sdkInt;

    static {
        Integer version = null;
        try {

            Class<?> buildClass = Class.forName("android.os.Build$VERSION");
            Field sdkIntField = buildClass.getField("SDK_INT");
            Object obj = sdkIntField.get(null);

            if (obj instanceof Integer) {
                version = (Integer) obj;
            }
        } catch (Throwable ignored) {
            // reflection failed; the version stays unknown
        }
        sdkInt =
                (version != null && ((int)version) > 0) ?
                        version : null;
    }
}
