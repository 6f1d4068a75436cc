/*
 * Thin static wrappers. Every method builds its stroke through
 * ComposeGraphicsStrokesKt.borderStroke, and the Modifier forms pass that stroke and the shape on
 * to BorderKt.border.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Borders as the callers use them:
 * - border/apply(modifier, width, color, shape): Modifier.border(width.dp, Color(color), shape);
 * - stroke/border(width, color): BorderStroke(width.dp, Color(color)).
 * Colours are packed Compose colours (Color.value), widths in dp.
 */
public final class Borders {
    private Borders() {
    }

    public static final Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return BorderKt.border(modifier, ComposeGraphicsStrokesKt.borderStroke(width, color), shape);
    }

    /**
     * Gives the same result as the four-argument border, to which it delegates.
     */
    public static final Modifier apply(Modifier modifier, float width, long color, Shape shape) {
        return border(modifier, width, color, shape);
    }

    public static final BorderStroke stroke(float width, long color) {
        return ComposeGraphicsStrokesKt.borderStroke(width, color);
    }

    /**
     * Overloads border by arity: two arguments return a BorderStroke, four return a Modifier.
     * stroke returns the same value as this form.
     */
    public static final BorderStroke border(float width, long color) {
        return ComposeGraphicsStrokesKt.borderStroke(width, color);
    }
}
