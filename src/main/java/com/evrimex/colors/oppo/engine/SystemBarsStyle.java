/*
 * Applies edge-to-edge styling to a window. Content is laid out behind the system bars, both bars
 * become transparent, and a controller chosen by API level sets the bar appearance.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;

public abstract class SystemBarsStyle implements WindowStyler {
    @Override
    public void applyStyle(ProcessorHolder darkScrim, ProcessorHolder lightScrim, Window window, View view, boolean statusFlag, boolean navigationFlag) {
        EngineUtils3 controller;
        // The scrim arguments are only checked for null here; getClass throws on null.
        darkScrim.getClass();
        lightScrim.getClass();
        window.getClass();
        view.getClass();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Colour 0 is fully transparent in ARGB.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // API 35 and above, 30 through 34, and below 30 each get their own controller.
        if (Build.VERSION.SDK_INT >= 35) {
            controller = new SystemBarAppearanceController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            controller = new InsetsWindowController(window);
        } else {
            controller = new ImmersiveWindowController(window);
        }
        // Each appearance is set to the inverse of its flag, so a true statusFlag passes false.
        controller.setStatusBarAppearance(!statusFlag);
        controller.setNavigationBarAppearance(!navigationFlag);
    }
}
