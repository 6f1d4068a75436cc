/*
 * Reads and sets the light status and navigation bar appearance of a window through its insets
 * controller and an appearance updater.
 */
package com.evrimex.colors.oppo.engine;

import android.view.Window;

public final class SystemBarAppearanceController extends ComponentHolderBase {
    // 8 is the light status bar appearance flag, 16 the light navigation bar one
    @Override
    public final boolean isLightStatusBars() {
        // Only the status bar bit is tested, so other appearance bits never affect the result.
        return (this.insetsController.getSystemBarsAppearance() & 8) != 0;
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        this.appearanceUpdater.updateNavigationBars(this.insetsController, light ? 16 : 0);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        this.appearanceUpdater.updateStatusBars(this.insetsController, light ? 8 : 0);
    }

    public SystemBarAppearanceController(Window window) {
        super(window);
    }
}
