/*
 * Represents an immutable 2D point that doubles as a vector, with component-wise arithmetic,
 * Euclidean distance and a finiteness check. Every operator returns a new instance.
 */
package renrevik.ui.image.tyndall.engine

import kotlin.math.sqrt

/**
 * 2D 坐标点（归一化坐标 0-1 范围）
 *
 * 不使用 Android Point/PointF，纯数学类型。
 */
data class Point2D(
    val x: Float = 0f,
    val y: Float = 0f
) {
    /** 两点间欧氏距离 */
    fun distanceTo(other: Point2D): Float {
        val dx = x - other.x
        val dy = y - other.y
        // From (0,0) to (0.3,0.4): sqrt(0.09 + 0.16) = 0.5.
        return sqrt(dx * dx + dy * dy)
    }

    /** 向量加法 */
    operator fun plus(other: Point2D): Point2D = Point2D(x + other.x, y + other.y)

    /** 向量减法 */
    operator fun minus(other: Point2D): Point2D = Point2D(x - other.x, y - other.y)

    /** 标量乘法 */
    operator fun times(scale: Float): Point2D = Point2D(x * scale, y * scale)

    /** 标量除法 */
    operator fun div(scale: Float): Point2D = Point2D(x / scale, y / scale)

    /** 是否有限 */
    fun isFinite(): Boolean = x.isFinite() && y.isFinite()

    companion object {
        val Zero = Point2D(0f, 0f)
        val Center = Point2D(0.5f, 0.5f)
        val DefaultAnchor = Point2D(0.25f, 0.2f)
    }
}
