/*
 * Maps an integer corner code to a shape from a Shapes set. Some codes return a set member
 * directly, and others derive a variant by replacing certain corners with NotchedShape.corner.
 * themeShape reads the Shapes from a composition local through the Composer and then delegates to
 * shapeFor.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.shape.CornerBasedShape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
object CornerShapes {
    init {
        EngineUtils.lazyValue(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitLambda(4))
    }

    /**
     * Codes 3, 5 and 11 replace the bottom corners, 8 the start corners and 10 the end corners.
     * Code 13 and any unknown code give ShapeHolder.fallback.
     */
    fun shapeFor(shapes: Shapes, cornerSize: Int) = when (cornerSize) {
        1 -> shapes.second
        2 -> shapes.third
        0 -> shapes.first
        3 -> withBottomCorners(shape = shapes.second)
        4 -> shapes.fourth
        5 -> withBottomCorners(shape = shapes.fourth)
        6 -> CircleShape
        7 -> shapes.fifth
        9 -> shapes.sixth
        8 -> shapes.fifth.copy(topStart = NotchedShape.corner, bottomStart = NotchedShape.corner)
        11 -> withBottomCorners(shape = shapes.fifth)
        12 -> shapes.seventh
        13 -> ShapeHolder.fallback
        14 -> shapes.eighth
        10 -> shapes.fifth.copy(topEnd = NotchedShape.corner, bottomEnd = NotchedShape.corner)
        else -> ShapeHolder.fallback
    }

    fun themeShape(operator: Composer, cornerSize: Int) =
        shapeFor(operator.consume(EmptyObjectEntry.local).shapes, cornerSize)

    /**
     * Replaces both bottom corners and keeps the top corners of the given shape.
     */
    fun withBottomCorners(shape: CornerBasedShape) = shape.copy(bottomStart = NotchedShape.corner, bottomEnd = NotchedShape.corner)
}
