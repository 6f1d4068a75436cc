/*
 * Holds the rectangle shape once, under two field names.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape, the shape background(color, shape) and its kin take by default. */
public final class BasicShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();
    /**
     * RECTANGLE is the same instance as rectangle, so either may be compared by reference.
     */
    public static final Shape RECTANGLE = rectangle;

    private BasicShapes() {
    }
}
