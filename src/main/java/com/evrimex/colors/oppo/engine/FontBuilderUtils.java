/*
 * Static helpers for Android text shaping: shape a single space with a paint, read the font of the
 * first shaped glyph, and start a Font.Builder from an existing font.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Paint;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

public abstract class FontBuilderUtils {
    public static final PositionedGlyphs shapeSpace(Paint paint) {
        // Shapes the one-character range with the same context range, origin 0,0 and left-to-right
        // direction.
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static final Font.Builder builderFor(Font font) {
        return new Font.Builder(font);
    }

    public static final Font fontOf(PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }
}
