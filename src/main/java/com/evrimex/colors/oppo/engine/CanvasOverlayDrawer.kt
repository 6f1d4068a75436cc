/*
 * Implements a draw callback that Compose canvases can call with their DrawScope. Each instance
 * stores five values and a mode byte, and the mode byte selects one of two drawing routines. Each
 * secondary constructor fixes the mode and maps its named arguments onto the shared fields. invoke
 * reads the State value while drawing, so the dot scale or line list it uses is whatever the State
 * holds at that moment. In mode 1, each line's bitmap box is converted to canvas coordinates
 * through OcrHitTester before the box is drawn.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import renrevik.ui.image.textreplace.domain.model.OcrTextLine
import renrevik.ui.image.textreplace.domain.usecase.OcrHitTester

/**
 * Draw callback shared by two canvases.
 * Mode 0 draws the hue ring with the picker dot: [first]/[second] are the dot position as a fraction
 * of the ring radius, [packed] is the dot color and [state] its scale.
 * Mode 1 highlights the OCR text lines that are not erased: [first] is the corner radius, [second]
 * the border width, [packed] the image size (width in the high, height in the low 32 bits) and
 * [state] the list of lines.
 */
class CanvasOverlayDrawer private constructor(
    private val mode: Byte,
    private val first: Float,
    private val second: Float,
    private val packed: Long,
    private val state: State<*>,
) : (DrawScope) -> Unit {

    /**
     * Sets mode 0. With dotX = 1 and dotY = 0, the dot center lands at cx + orbitRadius, on the
     * outer outline.
     */
    constructor(dotX: Float, dotY: Float, dotColor: Long, dotScale: State<Float>) :
        this(0, dotX, dotY, dotColor, dotScale)

    /**
     * Sets mode 1. The arguments are reordered: cornerRadius goes to first, strokeWidth to second
     * and imageSize to packed. A 1920×1080 image is passed as (1920L shl 32) or 1080L.
     */
    constructor(imageSize: Long, cornerRadius: Float, strokeWidth: Float, lines: MutableState<List<OcrTextLine>>) :
        this(1, cornerRadius, strokeWidth, imageSize, lines)

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // Only the two constructors set mode, so it is 0 or 1. Any value other than 0 takes
            // the OCR branch.
            when (mode) {
                0.toByte() -> {
                    val cx = size.width / 2f
                    val cy = size.height / 2f
                    // The radius is half the shorter side, so the drawing fits the canvas. The
                    // 12-px ring stroke is centered at orbitRadius - 6, so it spans orbitRadius -
                    // 12 to orbitRadius, exactly between the two outlines.
                    val orbitRadius = minOf(cx, cy)

                    // Hue ring colors, one every 10 degrees
                    val trackColors = (0..360 step 10).map { hue ->
                        Color.hsv(hue.toFloat(), 1f, 1f)
                    }
                    // Hue ring
                    drawCircle(
                        brush = Brush.sweepGradient(trackColors, Offset(cx, cy)),
                        radius = orbitRadius - 6f,
                        center = Offset(cx, cy),
                        alpha = 0.85f,
                        style = Stroke(width = 12f)
                    )
                    // Outer outline
                    drawCircle(
                        color = Color.White.copy(alpha = 0.3f),
                        radius = orbitRadius,
                        center = Offset(cx, cy),
                        style = Stroke(width = 1f)
                    )
                    // Inner outline
                    drawCircle(
                        color = Color.White.copy(alpha = 0.15f),
                        radius = orbitRadius - 12f,
                        center = Offset(cx, cy),
                        style = Stroke(width = 1f)
                    )

                    // Picker dot: colored halo, white ring, colored core
                    val dotColor = Color(packed.toULong())
                    // Example: a 300×200 canvas gives cx = 150, cy = 100 and orbitRadius = 100.
                    // With first = 0.5 and second = -0.5, the dot is at (200, 50).
                    val dotOffset = Offset(cx + first * orbitRadius, cy + second * orbitRadius)
                    // The circles are drawn largest first, so the white ring and the core stay on
                    // top of the halo. Each radius is multiplied by the State value, which must be
                    // a Number in mode 0, or the cast throws ClassCastException.
                    drawCircle(
                        color = dotColor.copy(alpha = 0.4f),
                        radius = 16f * (state.value as Number).toFloat(),
                        center = dotOffset
                    )
                    drawCircle(
                        color = Color.White.copy(alpha = 0.95f),
                        radius = 10f * (state.value as Number).toFloat(),
                        center = dotOffset
                    )
                    drawCircle(
                        color = dotColor,
                        radius = 5f * (state.value as Number).toFloat(),
                        center = dotOffset
                    )
                }
                else -> {
                    // The canvas size is truncated to whole pixels because the hit tester takes an
                    // IntSize.
                    val canvasSize = IntSize(size.width.toInt(), size.height.toInt())
                    // The width comes from the high 32 bits of packed.
                    val imageWidth = (packed shr 32).toInt()
                    // toInt keeps only the low 32 bits, which hold the height.
                    val imageHeight = packed.toInt()

                    // This cast is unchecked. A State that does not hold a List throws here, and
                    // the element types are only checked when each element is used.
                    @Suppress("UNCHECKED_CAST")
                    for (line in state.value as List<OcrTextLine>) {
                        // Erased lines get no highlight.
                        if (!line.isErased) {
                            val rect = OcrHitTester.bitmapRectToDisplayRect(
                                line.boundingBox,
                                canvasSize,
                                imageWidth,
                                imageHeight
                            )
                            // Lines whose mapped rectangle has no area are skipped before drawing.
                            if (rect.width <= 0f || rect.height <= 0f) continue
                            // Line background
                            drawRoundRect(
                                color = Color(0x2600E5FF),
                                topLeft = rect.topLeft,
                                size = rect.size,
                                cornerRadius = CornerRadius(first)
                            )
                            // Line border
                            drawRoundRect(
                                color = Color(0xCC00E5FF),
                                topLeft = rect.topLeft,
                                size = rect.size,
                                cornerRadius = CornerRadius(first),
                                style = Stroke(width = second)
                            )
                        }
                    }
                }
            }
        }
    }
}
