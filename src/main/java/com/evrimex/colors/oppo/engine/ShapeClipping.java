/*
 * Two static names for Compose's clip modifier, both returning the given chain with a clip to the
 * shape appended, so using one name or the other changes nothing.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Modifier.clip(shape) under the names the decompiled callers use: clip(modifier, shape) and
 * clipTo(modifier, shape).
 */
public final class ShapeClipping {
    public static final Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static final Modifier clipTo(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Never instantiated; every member is static.
     */
    private ShapeClipping() {
    }
}
