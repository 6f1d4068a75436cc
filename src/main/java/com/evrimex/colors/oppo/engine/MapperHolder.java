/*
 * Shared singletons: a spring spec from StreamCloser.spring and one LookupMatrix used as the
 * default BringIntoViewSpec.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.SpringSpec;

public final class MapperHolder {
    public static final MapperHolder INSTANCE = new MapperHolder();
    public static final SpringSpec ANIMATION;
    public static final LookupMatrix DEFAULT;

    static {
        ANIMATION = StreamCloser.spring(0.0f, 0.0f, null, 7);
        DEFAULT = new LookupMatrix();
    }
}
