/*
 * Window insets wrapper whose queries take an int type mask, convert it with
 * InsetsTypes.toPlatformType and ask the wrapped platform WindowInsets. Each Insets result is
 * wrapped in EdgeInsets, and consumeView does nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class ConsumedInsetsConsumer extends CachedInsetsConsumer {
    public static final WindowInsetsCompat CONSUMED = ContextData.create(WindowInsets.CONSUMED, null);

    @Override
    public final void consumeView(View view) {
    }

    public ConsumedInsetsConsumer(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public ConsumedInsetsConsumer(WindowInsetsCompat windowInsetsCompat, ConsumedInsetsConsumer other) {
        super(windowInsetsCompat, other);
    }

    @Override
    public EdgeInsets getInsets(int i) {
        // The int is mapped by toPlatformType, and the platform result is wrapped by
        // EdgeInsets.of, so callers never handle the platform Insets type.
        return EdgeInsets.of(this.insets.getInsets(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public EdgeInsets getInsetsIgnoringVisibility(int i) {
        return EdgeInsets.of(this.insets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.insets.isVisible(InsetsTypes.toPlatformType(i));
    }
}
