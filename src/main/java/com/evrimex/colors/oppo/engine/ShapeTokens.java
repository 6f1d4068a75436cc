/*
 * Shape constants built once when the class initialises: rounded corner shapes for fixed radii, a
 * circle shape, and ShapeSpec values from anamorphicArray. Static field initialisers and the
 * static block run in textual order, so the first three fields exist before the block assigns the
 * rest. Each field is final and shared by every reader of the class.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

public abstract class ShapeTokens {
    /**
     * These three are set before the static block runs.
     */
    public static final RoundedCornerShape rounded48 = RoundedShapes.rounded(48.0F);
    public static final RoundedCornerShape rounded28 = RoundedShapes.rounded(28.0F);
    public static final RoundedCornerShape rounded32 = RoundedShapes.rounded(32.0F);
    public static final RoundedCornerShape rounded4;
    public static final RoundedCornerShape defaultRoundedShape;
    public static final RoundedCornerShape rounded16;
    public static final RoundedCornerShape rounded20;
    public static final RoundedCornerShape rounded12;
    public static final RoundedCornerShape rounded8;
    public static final ShapeSpec shape4;
    public static final ShapeSpec shape0Spec;
    public static final ShapeSpec shape8;

    static {
        // Several shapes below are created without being stored
        RoundedShapes.rounded(28.0F, 28.0F, 0.0F, 0.0F);
        rounded4 = RoundedShapes.rounded(4.0F);
        RoundedShapes.rounded(4.0F, 4.0F, 0.0F, 0.0F);
        // This field holds Compose's circle shape, not a shape built from a radius.
        defaultRoundedShape = RoundedCornerShapeKt.getCircleShape();
        rounded16 = RoundedShapes.rounded(16.0F);
        RoundedShapes.rounded(0.0F, 16.0F, 16.0F, 0.0F);
        rounded20 = RoundedShapes.rounded(20.0F);
        RoundedShapes.rounded(16.0F, 0.0F, 0.0F, 16.0F);
        RoundedShapes.rounded(16.0F, 16.0F, 0.0F, 0.0F);
        rounded12 = RoundedShapes.rounded(12.0F);
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        rounded8 = RoundedShapes.rounded(8.0F);
        // Of these anamorphicArray results, only those for 4, 0 and 8 are kept in fields.
        androidx.compose.foundation.shape.anamorphic.anamorphicArray(48.0F);
        androidx.compose.foundation.shape.anamorphic.anamorphicArray(28.0F);
        androidx.compose.foundation.shape.anamorphic.anamorphicArray(32.0F);
        shape4 = androidx.compose.foundation.shape.anamorphic.anamorphicArray(4.0F);
        androidx.compose.foundation.shape.anamorphic.anamorphicArray(16.0F);
        androidx.compose.foundation.shape.anamorphic.anamorphicArray(20.0F);
        androidx.compose.foundation.shape.anamorphic.anamorphicArray(12.0F);
        // The zero-argument result is kept as shape0Spec.
        shape0Spec = androidx.compose.foundation.shape.anamorphic.anamorphicArray(0.0F);
        shape8 = androidx.compose.foundation.shape.anamorphic.anamorphicArray(8.0F);
    }
}
