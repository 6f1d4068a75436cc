/*
 * Draws a crop-guide overlay on a canvas. The frame spans the full width, and its height equals
 * the width, or two thirds of it for GoldenStyle, centred vertically. The bands above and below
 * the frame are dimmed at half alpha and the frame is outlined. Grid lines for the style are then
 * collected and drawn with the same colour and stroke width. Any other style throws
 * NoWhenBranchMatchedException.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class ThirdsGuideDrawer(
    val guideStyle: GuideStyle,
    val color: Color,
    val strokeWidth: Float,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val width = drawScope.size.width
        var guideHeight = drawScope.size.width
        if (guideStyle != ThirdsStyle && guideStyle != DiagonalStyle) {
            if (guideStyle != GoldenStyle) {
                throw NoWhenBranchMatchedException()
            }
            // With width 900, GoldenStyle gives guideHeight 600, while the other two styles keep
            // 900.
            guideHeight = guideHeight / 3.0f * 2.0f
        }
        // On a 900 by 1600 canvas with a 900-high frame, top is 350 and bottom is 1250. A frame
        // taller than the canvas makes top negative.
        val top = (drawScope.size.height - guideHeight) / 2.0f
        val bottom = drawScope.size.height - top
        // Dim the areas above and below the guide frame, then outline the frame.
        drawScope.drawRect(Color.Black, Offset.Zero, Size(width, top), alpha = 0.5f)
        // The lower band reuses top as its height, which matches the gap below because the frame
        // is centred.
        drawScope.drawRect(Color.Black, Offset(0.0f, bottom), Size(width, top), alpha = 0.5f)
        drawScope.drawRect(
            color = color,
            topLeft = Offset(0.0f, top),
            size = Size(width, guideHeight),
            style = Stroke(width = strokeWidth)
        )
        val arrayList = ArrayList<Pair<Offset, Offset>>()
        // DiagonalStyle draws a three-by-three grid, with lines at one and two thirds of the width
        // and of the frame height. With width 900, the columns fall at x 300 and 600.
        if (guideStyle == DiagonalStyle) {
            val columnX = width / 3.0f
            val rowHeight = guideHeight / 3.0f
            arrayList.add(Pair(Offset(columnX, top), Offset(columnX, bottom)))
            val secondColumnX = columnX * 2.0f
            arrayList.add(Pair(Offset(secondColumnX, top), Offset(secondColumnX, bottom)))
            val rowY = top + rowHeight
            arrayList.add(Pair(Offset(0.0f, rowY), Offset(width, rowY)))
            val secondRowY = (rowHeight * 2.0f) + top
            arrayList.add(Pair(Offset(0.0f, secondRowY), Offset(width, secondRowY)))
        } else if (guideStyle == GoldenStyle) {
            // GoldenStyle keeps the two third-width columns but draws a single horizontal line
            // through the frame's middle.
            val columnX = width / 3.0f
            arrayList.add(Pair(Offset(columnX, top), Offset(columnX, bottom)))
            val secondColumnX = columnX * 2.0f
            arrayList.add(Pair(Offset(secondColumnX, top), Offset(secondColumnX, bottom)))
            val middleY = top + (guideHeight / 2.0f)
            arrayList.add(Pair(Offset(0.0f, middleY), Offset(width, middleY)))
        } else {
            if (guideStyle != ThirdsStyle) {
                throw NoWhenBranchMatchedException()
            }
            // ThirdsStyle draws only a centre cross, one vertical and one horizontal line through
            // the frame's midpoint.
            val middleX = width / 2.0f
            arrayList.add(Pair(Offset(middleX, top), Offset(middleX, bottom)))
            val middleY = top + (guideHeight / 2.0f)
            arrayList.add(Pair(Offset(0.0f, middleY), Offset(width, middleY)))
        }
        for (pair in arrayList) {
            drawScope.drawLine(color, pair.first, pair.second, strokeWidth)
        }
    }
}
