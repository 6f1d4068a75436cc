/*
 * Static helpers that set system bar appearance flags and read the SDK extension version.
 */
package com.evrimex.colors.oppo.engine;

import android.os.ext.SdkExtensions;
import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    /**
     * The mask 16 is the light navigation bars flag, so pass 16 to set it or 0 to clear it.
     */
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int i) {
        windowInsetsController.setSystemBarsAppearance(i, 8);
    }

    /**
     * Level 30 is API level R.
     */
    public static int sdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
