/*
 * Concrete subclass of AbstractBase3 whose two constructors forward to the parent, with or without
 * window insets.
 */
package com.evrimex.colors.oppo.engine;

import androidx.core.view.WindowInsetsCompat;

public class DefaultBase extends AbstractBase3 {
    public DefaultBase() {
    }

    public DefaultBase(WindowInsetsCompat contextData) {
        super(contextData);
    }
}
