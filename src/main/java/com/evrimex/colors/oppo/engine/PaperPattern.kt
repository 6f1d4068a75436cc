/*
 * Scatters small black dots to imitate paper grain, and never uses the caller's color. Positions,
 * sizes and alphas come from a generator that each call gets from DefaultStateFactory.create().
 * The dot count grows with the area up to a cap. drawNative uses a sparser density, a higher cap
 * and larger dots.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * 噪点/纸质纹理
 */
class PaperPattern(key: String, label: String) : PatternFrame(key, label) {

    override fun draw(scope: DrawScope, color: Color) {
        val rng = DefaultStateFactory.create()
        // One dot per 2000 square pixels, capped at 500, so a 400 by 300 area gets 60 dots.
        val dotCount = minOf(
            500,
            (scope.size.width * scope.size.height / 2000f).toInt()
        )

        repeat(dotCount) {
            val x = rng.nextFloat() * scope.size.width
            val y = rng.nextFloat() * scope.size.height
            // Each dot takes four nextFloat calls in this order: x, y, alpha scaled by 0.1, and
            // radius scaled by 2.
            val alpha = rng.nextFloat() * 0.1f
            val radius = rng.nextFloat() * 2f

            scope.drawCircle(
                color = Color.Black.withAlpha(alpha),
                radius = radius,
                center = Offset(x, y)
            )
        }
    }

    override fun drawNative(canvas: android.graphics.Canvas, width: Int, height: Int) {
        val paint = android.graphics.Paint().apply {
            color = android.graphics.Color.BLACK
            style = android.graphics.Paint.Style.FILL
        }
        val rng = DefaultStateFactory.create()
        // Integer math gives one dot per 5000 pixels, capped at 5000, so a 1080 by 1920 canvas
        // gets 414 dots. Each alpha is nextFloat scaled by 25 and truncated to an Int.
        val dotCount = minOf(5000, (width * height / 5000))

        repeat(dotCount) {
            val x = rng.nextFloat() * width
            val y = rng.nextFloat() * height
            val alpha = (rng.nextFloat() * 25).toInt()
            val radius = rng.nextFloat() * 4f
            paint.alpha = alpha
            canvas.drawCircle(x, y, radius, paint)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaperPattern) return false
        return true
    }

    override fun hashCode(): Int = 40667224

    override fun toString(): String = "Paper"

    companion object {
        @JvmField
        val instance = PaperPattern("paper", "噪点")
    }

}
