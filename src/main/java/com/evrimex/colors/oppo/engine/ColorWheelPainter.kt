/*
 * Paints a layered circle gauge into a Compose DrawScope around a centre read from centerSupplier,
 * returning EngineUnit.INSTANCE whether or not anything was drawn. The circles are drawn in order,
 * so each later one paints over the earlier ones: an outer filled disc, its outline, a progress
 * disc with an accent outline, and finally a solid core of baseRadius.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.ranges.coerceIn

class ColorWheelPainter(
    unusedSupplier: Supplier2<*>,
    val centerSupplier: Supplier2<*>,
    val radius: Float,
    val strokeWidth: Float,
    val progress: Int,
    val baseRadius: Float,
    val accentColor: Long,
    val accentStrokeWidth: Float
) : UnaryFunction<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val scope = o as DrawScope
        // The center arrives as two float bit patterns packed into one long.
        val packedCenter = (centerSupplier.invoke() as OffsetHolder).packed
        // The high 32 bits carry x and the low 32 bits carry y, each as raw float bits.
        val ox = Float.fromBits((packedCenter shr 32).toInt())
        val oy = Float.fromBits((packedCenter and 0xffffffffL).toInt())
        // A NaN or infinite coordinate, or a radius of zero or less, skips all drawing.
        if (!ox.isFinite() || !oy.isFinite() || radius <= 0f) {
            return EngineUnit.INSTANCE
        }
        val center = Offset(ox, oy)
        scope.drawCircle(
            color = Color(ColorWheelPalette.color(0.08f, -0x100000000L).toULong()),
            radius = radius,
            center = center,
            style = Fill
        )
        scope.drawCircle(
            color = Color(ColorWheelPalette.color(0.85f, -0x100000000L).toULong()),
            radius = radius,
            center = center,
            style = Stroke(width = strokeWidth)
        )
        val progressFraction = (progress / 100f).coerceIn(0f, 1f)
        // The progress disc never shrinks below 1.5 × baseRadius: with radius 100 and baseRadius
        // 20, progress 50 gives max(30, 50) = 50, while progress 10 gives max(30, 10) = 30.
        // Progress outside 0..100 is clamped first.
        val max = Math.max(baseRadius * 1.5f, radius * progressFraction)
        scope.drawCircle(
            color = Color(ColorWheelPalette.color(0.12f, -0x100000000L).toULong()),
            radius = max,
            center = center,
            style = Fill
        )
        scope.drawCircle(
            color = Color(ColorWheelPalette.color(0.9f, accentColor).toULong()),
            radius = max,
            center = center,
            style = Stroke(width = accentStrokeWidth)
        )
        scope.drawCircle(
            color = Color((-0x100000000L).toULong()),
            radius = baseRadius,
            center = center,
            style = Fill
        )
        return EngineUnit.INSTANCE
    }
}
