/*
 * Parses the corner string of a serialized frame window into four Offsets and turns them into an
 * axis-aligned Rect.
 */
package com.renrevik.imagelocal.frame.entity

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import kotlinx.serialization.Serializable

/**
 * One window of a frame in the 720x1080 template space. data holds the four corners clockwise
 * from the top left, each "x-y", separated by commas; center is "x,y". Both keys are required.
 */
@Serializable
data class Coordinate(
    val data: String,
    val center: String
) {
    /**
     * Fewer than four corners, or a corner without '-', throws here.
     */
    fun toBoxCoordinate(): BoxCoordinate {
        // "10-20,300-20,300-400,10-400" gives the corners (10,20), (300,20), (300,400) and
        // (10,400), and toRect then gives left 10, top 20, right 300, bottom 400. Corners past the
        // fourth are parsed but not used, and a number that doesn't parse throws
        // NumberFormatException.
        val corners = data.split(",").map { corner ->
            val (x, y) = corner.split("-")
            Offset(x.trim().toFloat(), y.trim().toFloat())
        }
        return BoxCoordinate(corners[0], corners[1], corners[2], corners[3])
    }
}

/**
 * The four corners of a window, still in template units.
 */
data class BoxCoordinate(
    val first: Offset,
    val second: Offset,
    val third: Offset,
    val fourth: Offset
) {
    // Left comes from the fourth corner, top from the first, right from the second and bottom from
    // the third, so corner order matters.
    fun toRect(): Rect = Rect(left = fourth.x, top = first.y, right = second.x, bottom = third.y)
}
