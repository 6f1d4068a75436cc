/*
 * Reads the rectangle shape and eight Material 3 corner tokens into static finals once, when the
 * class is first loaded, so every caller shares the same shape objects. RECTANGLE is typed as a
 * plain Shape, while the token fields keep the more specific RoundedCornerShape type, so callers
 * can use that type's own members on them.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.tokens.ShapeTokens;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Shapes the callers read as constants: the rectangle shape, and the Material 3 corner tokens a
 * Shapes set is built from (extra small to extra-extra large).
 */
public final class ShapeConstants {
    /**
     * A rectangle has square corners, so clipping to it only trims to the bounds.
     */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    public static final RoundedCornerShape EXTRA_SMALL = ShapeTokens.INSTANCE.getCornerExtraSmall();
    public static final RoundedCornerShape SMALL = ShapeTokens.INSTANCE.getCornerSmall();
    public static final RoundedCornerShape MEDIUM = ShapeTokens.INSTANCE.getCornerMedium();
    public static final RoundedCornerShape LARGE = ShapeTokens.INSTANCE.getCornerLarge();
    public static final RoundedCornerShape LARGE_INCREASED = ShapeTokens.INSTANCE.getCornerLargeIncreased();
    public static final RoundedCornerShape EXTRA_LARGE = ShapeTokens.INSTANCE.getCornerExtraLarge();
    public static final RoundedCornerShape EXTRA_LARGE_INCREASED = ShapeTokens.INSTANCE.getCornerExtraLargeIncreased();
    public static final RoundedCornerShape EXTRA_EXTRA_LARGE = ShapeTokens.INSTANCE.getCornerExtraExtraLarge();

    private ShapeConstants() {
    }
}
