/*
 * Holds an immutable three-float vector with component-wise arithmetic, dot and cross products,
 * normalization and clamping. The engine uses it both for light position and for light colour,
 * read as x, y, z.
 */
package renrevik.ui.image.relight.engine

import kotlin.math.absoluteValue
import kotlin.math.sqrt

data class Vector3(
    val x: Float = 0f,
    val y: Float = 0f,
    val z: Float = 0f
) {
    operator fun times(s: Float) = Vector3(x * s, y * s, z * s)
    /**
     * This product is component-wise, not a dot product.
     */
    operator fun times(v: Vector3) = Vector3(x * v.x, y * v.y, z * v.z)
    operator fun plus(v: Vector3) = Vector3(x + v.x, y + v.y, z + v.z)
    operator fun minus(v: Vector3) = Vector3(x - v.x, y - v.y, z - v.z)
    infix fun dot(v: Vector3) = x * v.x + y * v.y + z * v.z
    infix fun cross(v: Vector3) = Vector3(
        y * v.z - z * v.y,
        z * v.x - x * v.z,
        x * v.y - y * v.x
    )

    fun length() = sqrt(lengthSquared())
    fun lengthSquared() = x * x + y * y + z * z

    fun normalized(): Vector3 {
        val lenSq = lengthSquared()
        // The check fails for near-zero, infinite or NaN lengths, because NaN comparisons are
        // false; these all fall back to (0, 0, 1).
        return if (lenSq > 1e-6f && lenSq <= Float.MAX_VALUE) {
            val inv = 1.0f / sqrt(lenSq)
            Vector3(x * inv, y * inv, z * inv)
        } else {
            Vector3(0f, 0f, 1f)
        }
    }

    /**
     * NaN components also fail this check, since the comparison returns false.
     */
    val isFinite: Boolean
        get() = x.absoluteValue <= Float.MAX_VALUE &&
                y.absoluteValue <= Float.MAX_VALUE &&
                z.absoluteValue <= Float.MAX_VALUE
    fun clamp(minVal: Float = 0f, maxVal: Float = 1f) = Vector3(
        x.coerceIn(minVal, maxVal),
        y.coerceIn(minVal, maxVal),
        z.coerceIn(minVal, maxVal)
    )

    companion object {
        val ZERO = Vector3(0f, 0f, 0f)
        val ONE = Vector3(1f, 1f, 1f)
        val FORWARD = Vector3(0f, 0f, 1f)
        val UP = Vector3(0f, 1f, 0f)
        val RIGHT = Vector3(1f, 0f, 0f)
    }
}
