/*
 * Extends ScreenStateAdapter with only a no-argument constructor and one forwarding
 * WindowInsetsCompat to super.
 */
package com.evrimex.colors.oppo.engine;

import androidx.core.view.WindowInsetsCompat;

public final class WrappedThrowable extends ScreenStateAdapter {
    public WrappedThrowable() {
    }

    public WrappedThrowable(WindowInsetsCompat contextData) {
        super(contextData);
    }
}
