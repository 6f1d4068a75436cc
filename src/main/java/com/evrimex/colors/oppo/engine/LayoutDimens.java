/*
 * At class load, calls LayoutPaddings.paddingValues(2, 8f), then sets DEFAULT_SPACING to 8.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LayoutDimens {
    public static final float DEFAULT_SPACING;

    static {
        LayoutPaddings.paddingValues(2, 8f);
        DEFAULT_SPACING = 8f;
    }
}
