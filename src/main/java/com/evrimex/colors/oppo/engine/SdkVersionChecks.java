/*
 * Accepts type codes 7 and 8 on any SDK, 26 and 27 from SDK 31, and 30 from SDK 33; every other
 * code is rejected.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

public abstract class SdkVersionChecks {
    public static EffectSettings effectSettings;

    public static boolean isSupportedType(int type) {
        if (type == 8 || type == 7) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && (type == 26 || type == 27)) {
            return true;
        }
        return sdkInt >= 33 && type == 30;
    }
}
