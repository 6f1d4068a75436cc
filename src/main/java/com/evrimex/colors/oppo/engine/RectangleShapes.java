/*
 * Holds one shared Shape that is read once when the class initialises. The private constructor
 * keeps the class static-only.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's RectangleShape for the Java callers (backgrounds and surfaces with square corners). */
public final class RectangleShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private RectangleShapes() {
    }
}
