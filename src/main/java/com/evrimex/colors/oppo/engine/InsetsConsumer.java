package com.evrimex.colors.oppo.engine;

import android.view.WindowInsets;

/**
 * Built from raw WindowInsets or from another consumer; both go straight to super.
 */
public class InsetsConsumer extends ConsumedInsetsConsumer {
    public InsetsConsumer(ContextData context, WindowInsets insets) {
        super(context, insets);
    }

    public InsetsConsumer(ContextData context, InsetsConsumer consumer) {
        super(context, consumer);
    }
}
