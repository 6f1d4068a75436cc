package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.WindowInsets;

public class ConsumedInsetsConsumer extends CachedInsetsConsumer {
    /**
     * Shared instance wrapping the platform's fully consumed insets.
     */
    public static final ContextData CONSUMED = ContextData.create(WindowInsets.CONSUMED, null);

    @Override
    public final void consumeView(View view) {
    }

    public ConsumedInsetsConsumer(ContextData windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public ConsumedInsetsConsumer(ContextData windowInsetsCompat, ConsumedInsetsConsumer other) {
        super(windowInsetsCompat, other);
    }

    /**
     * The int type mask is converted to the platform type before the wrapped WindowInsets is
     * queried.
     */
    @Override
    public EdgeInsets getInsets(int i) {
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
