/*
 * Three static names for the same Compose clip call. Each returns the modifier with a clip to the
 * shape appended, and none of them behaves differently.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Compose's Modifier.clip(shape) for the Java callers: every use takes a modifier and a shape and
 * hands the result on as the clipped modifier (its background, border or click area follows).
 */
public final class ShapeModifiers {
    /**
     * Never instantiated; only the static members are used.
     */
    private ShapeModifiers() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier clipToShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    public static Modifier anamorphicCell(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
