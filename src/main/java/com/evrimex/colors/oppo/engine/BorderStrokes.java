package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.BorderStroke;

/** BorderStroke(width.dp, Color(color)) under the names its callers use; colour is a packed Compose colour. */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static final BorderStroke create(float width, long color) {
        return ComposeGraphicsStrokesKt.borderStroke(width, color);
    }

    public static final BorderStroke stroke(float width, long color) {
        return ComposeGraphicsStrokesKt.borderStroke(width, color);
    }

    public static final BorderStroke of(float width, long color) {
        return ComposeGraphicsStrokesKt.borderStroke(width, color);
    }

    public static final BorderStroke border(float width, long color) {
        return ComposeGraphicsStrokesKt.borderStroke(width, color);
    }
}
