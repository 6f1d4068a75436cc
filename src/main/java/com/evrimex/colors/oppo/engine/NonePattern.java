/*
 * Provides the shared "none" pattern, whose two draw methods, one for a Compose DrawScope and one
 * for an Android Canvas, leave their target untouched.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class NonePattern extends Pattern {
    public static final NonePattern NONE = new NonePattern("none", "无");

    // Draws nothing
    @Override
    public final void drawOnScope(DrawScope scope, long size) {}

    // Draws nothing
    @Override
    public final void drawOnCanvas(Canvas canvas, int width, int height) {}

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every NonePattern equals every other, which keeps the fixed hash constant consistent
        // with equals.
        return object instanceof NonePattern;
    }

    @Override
    public final int hashCode() {
        return -275829012;
    }

    @Override
    public final String toString() {
        return "None";
    }

    public NonePattern(String str, String str2) {
        super(str, str2);
    }
}
