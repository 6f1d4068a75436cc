/*
 * Switches a window to edge-to-edge drawing. Content is laid out behind transparent status and
 * navigation bars, a backdrop is applied, and the bar icon contrast is set from the two darkness
 * flags. The two SystemProxy arguments are not read in this method.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;
import androidx.core.view.WindowCompat;

public final class EdgeToEdgeStyler extends SystemBarStyler {
    @Override
    public void setUp(SystemProxy screenStrategy, SystemProxy navigationBarStrategy, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Passing false lets content draw under the system bars, so the views must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Color 0 is fully transparent, so the bars show whatever is drawn beneath them.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup group;
        // When the view is not a ViewGroup, group stays null and the child scan is skipped.
        if (view instanceof ViewGroup) {
            group = (ViewGroup) view;
        } else {
            group = null;
        }
        if (group != null) {
            for (int index = 0; index < group.getChildCount(); index++) {
                View child = group.getChildAt(index);
                // A null child inside the child count is reported as an IndexOutOfBoundsException.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // Stops at the first child tagged with a four-entry list headed by a ViewTagEntry.
                    if (list.size() == 4 && list.get(0) instanceof ViewTagEntry) {
                        for (Object entry : (Iterable) tag) {
                        }
                        break;
                    }
                }
            }
        }
        WindowBackdrop.applyTo(window);
        // Picks a controller by API level: one for 35 and up, one for 30 to 34, and the older one
        // below 30.
        EngineUtils3 engineUtils3 = Build.VERSION.SDK_INT >= 35 ? new SystemBarAppearanceController(window) : Build.VERSION.SDK_INT >= 30 ? new ImmersiveWindowController30(window) : new ImmersiveWindowController(window);
        // Both flags are inverted because the controller asks for light bars, and a dark bar is
        // not light.
        engineUtils3.setLightStatusBars(!statusBarIsDark);
        engineUtils3.setLightNavigationBars(!navigationBarIsDark);
    }
}
