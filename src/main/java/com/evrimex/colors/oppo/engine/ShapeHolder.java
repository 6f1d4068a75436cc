/*
 * Holds one shared Compose rectangle Shape, obtained once from RectangleShapeKt when the class
 * loads.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class ShapeHolder {
    public static final Shape anamorphic = RectangleShapeKt.getRectangleShape();
}
