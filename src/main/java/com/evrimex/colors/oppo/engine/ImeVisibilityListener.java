/*
 * Copies into a caller-supplied AtomicBoolean whether the IME inset type is among the window's
 * controllable insets, refreshing it on every controllable-insets change callback.
 */
package com.evrimex.colors.oppo.engine;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public ImeVisibilityListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
        // 8 is the IME inset type
        this.imeVisible.set((typeMask & 8) != 0);
    }
}
