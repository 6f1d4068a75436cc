/*
 * Adds nothing to ConsumedInsetsConsumer; each constructor passes the compat insets and either
 * platform insets or another consumer to the superclass.
 */
package com.evrimex.colors.oppo.engine;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class InsetsConsumer extends ConsumedInsetsConsumer {
    public InsetsConsumer(WindowInsetsCompat context, WindowInsets insets) {
        super(context, insets);
    }

    public InsetsConsumer(WindowInsetsCompat context, InsetsConsumer consumer) {
        super(context, consumer);
    }
}
