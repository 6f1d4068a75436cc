/*
 * Static wrappers around platform window and binder calls: two query values and drop them, one
 * sets the system bar behaviour on a controller, and noop does nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.os.IBinder;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowHelper {
    public static void ipcSizeHint() {
        IBinder.getSuggestedMaxIpcSizeBytes();
    }

    public static void readInsets(WindowInsets windowInsets, int i) {
        windowInsets.getInsets(i);
    }

    public static void setBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(2);
    }

    public static void noop() {
    }
}
