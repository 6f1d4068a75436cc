/*
 * Turns a shape kind into an android.graphics.Path sized to a given width and height, with the
 * origin at the top-left. The fixed shapes are matched against their shared instances by equality.
 * A PointsShape supplies its own outline as fractional points.
 */
package com.evrimex.colors.oppo.engine

/**
 * 形状轮廓路径
 */
sealed interface ShapePath {

    fun createPath(width: Float, height: Float): android.graphics.Path {
        val path = android.graphics.Path()
        when (this) {
            RectShape.instance -> {
                path.addRect(0f, 0f, width, height, android.graphics.Path.Direction.CW)
            }
            OvalShape.instance -> {
                path.addOval(0f, 0f, width, height, android.graphics.Path.Direction.CW)
            }
            // The heart is four cubic curves that start and end at the top notch (cx, height/5).
            // The left lobe swings out to the left edge and down to the tip at (cx, height), then
            // the right side mirrors it back up. For a 140 by 150 shape the notch is at (70, 30).
            HeartShape.instance -> {
                val cx = width / 2f
                path.moveTo(cx, height / 5f)
                path.cubicTo(
                    width * 5f / 14f, 0f,
                    0f, height / 15f,
                    width / 28f, height * 2f / 5f
                )
                path.cubicTo(
                    width / 14f, height * 2f / 3f,
                    width * 3f / 7f, height * 5f / 6f,
                    cx, height
                )
                path.cubicTo(
                    width * 4f / 7f, height * 5f / 6f,
                    width * 13f / 14f, height * 2f / 3f,
                    width * 27f / 28f, height * 2f / 5f
                )
                path.cubicTo(
                    width, height / 15f,
                    width * 9f / 14f, 0f,
                    cx, height / 5f
                )
            }
            is PointsShape -> {
                // Points are fractions of the size, so (0.5, 0.25) on 200 by 100 maps to (100,
                // 25). An empty list leaves the path empty; otherwise the path is closed back to
                // the first point.
                val points = this.points
                if (points.isNotEmpty()) {
                    path.moveTo(
                        points[0].x * width,
                        points[0].y * height
                    )
                    for (i in 1 until points.size) {
                        path.lineTo(
                            points[i].x * width,
                            points[i].y * height
                        )
                    }
                    path.close()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return path
    }
}
