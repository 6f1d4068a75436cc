/*
 * Turns one packed 64-bit value into a drawing, a layout offset or a graphics-layer setting,
 * depending on a byte fixed at construction. Drawing branches read the value as a Compose Color
 * and paint dashed rounded outlines, a triangle, corner brackets, a hairline or edge fades onto
 * the scope they receive. The offset branches split the value into two 32-bit float halves and
 * repack the results. Both properties are read-only, so an instance keeps the same behaviour for
 * its whole life. The caller must pass an argument of the type that the chosen branch casts to.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.SkipToLookaheadSizeNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Path

/**
 * Groups several small draw and layout callbacks that share one packed value ([color]),
 * selected by [variant].
 */
class DrawVariant(@JvmField val color: Long, @JvmField val variant: Byte) : UnaryFunction<Any?, Any?> {
    /**
     * Each branch that uses p1 first casts it to the type it needs, so passing, for example, a
     * Density to variant 0 throws ClassCastException instead of drawing. Drawing branches return
     * UnitValue.INSTANCE; apply only hosts the draw call and hands that same object back.
     */
    override fun invoke(p1: Any?): Any {
        return when (variant) {
            0.toByte() -> {
                val scope = p1 as DrawScope
                // Sizes are converted with the scope's density, so at density 2 the corner radius
                // is 32 px and the stroke is 4 px.
                val corner = with(scope) { 16f.dp.toPx() }
                val strokeW = with(scope) { 2f.dp.toPx() }
                UnitValue.INSTANCE.apply {
                    // The outline starts at Offset.Zero and has no explicit size, so it covers the
                    // scope's full size. The dash pattern passes intervals 10 and 10 with phase 0.
                    scope.drawRoundRect(
                        color = Color(color.toULong()),
                        topLeft = Offset.Zero,
                        cornerRadius = CornerRadius(corner, corner),
                        style = Stroke(
                            width = strokeW,
                            pathEffect = DashEffects.create(floatArrayOf(10f, 10f), 0f)
                        )
                    )
                }
            }

            // This outline is thinner and tighter than variant 0, with a 1.5 dp stroke, 10 dp
            // corners and intervals 8 and 5. Variants 7 and 9 draw the same shape separately, so
            // editing one of the three leaves the others unchanged.
            1.toByte() -> {
                val scope = p1 as DrawScope
                val strokeW = with(scope) { 1.5f.dp.toPx() }
                val corner = with(scope) { 10f.dp.toPx() }
                UnitValue.INSTANCE.apply {
                    scope.drawRoundRect(
                        color = Color(color.toULong()),
                        topLeft = Offset.Zero,
                        cornerRadius = CornerRadius(corner, corner),
                        style = Stroke(
                            width = strokeW,
                            pathEffect = DashEffects.create(floatArrayOf(8f, 5f), 0f)
                        )
                    )
                }
            }

            // Returns the packed value itself, boxed as a Long, and ignores p1.
            2.toByte() -> color

            3.toByte() -> {
                val scope = p1 as DrawScope
                // The triangle has a full-width top edge and its apex at the bottom centre. For a
                // 100×40 scope the points are (0,0), (100,0) and (50,40), and close() adds the
                // edge back to the origin before the path is filled.
                val path =
                    Path().apply {
                        moveTo(0f, 0f)
                        lineTo(scope.size.width, 0f)
                        lineTo(scope.size.width / 2, scope.size.height)
                        close()
                    }
                UnitValue.INSTANCE.apply {
                    scope.drawPath(path, Color(color.toULong()))
                }
            }

            // The cast to Density only checks the argument's type, and the result depends on color
            // alone.
            4.toByte() -> {
                p1 as Density
                // Converts both packed float halves to ints and packs them again.
                val x = FloatMath.fmHash(Float.fromBits((color shr 32).toInt()))
                // Masking the low result to 32 bits stops sign extension. If that value were -1,
                // toLong would set all 64 bits and the OR would wipe out x in the high half; the
                // mask cuts it to 0x00000000FFFFFFFF.
                IntOffsetPair(
                    (FloatMath.fmHash(Float.fromBits((color and 4294967295L).toInt())).toLong() and 4294967295L) or
                        (x.toLong() shl 32)
                )
            }


            // Repacks the value exactly as variant 4 and the else branch do.
            5.toByte() -> {
                p1 as Density
                val x = FloatMath.fmHash(Float.fromBits((color shr 32).toInt()))
                IntOffsetPair(
                    (FloatMath.fmHash(Float.fromBits((color and 4294967295L).toInt())).toLong() and 4294967295L) or
                        (x.toLong() shl 32)
                )
            }


            6.toByte() -> {
                val scope = p1 as ContentDrawScope
                UnitValue.INSTANCE.apply {
                    // Content is drawn first so that the two gradient strips land on top of it
                    // rather than underneath.
                    scope.drawContent()
                    // The fade width is fixed in dp: 24 dp is 48 px at density 2, so in a scope
                    // narrower than 96 px the left and right strips overlap.
                    val fadeW = with(scope) { 24f.dp.toPx() }

                    // The left strip's gradient lists color first and the packed value 0 second,
                    // with 0 and fadeW as its two float bounds, matching the strip's horizontal
                    // extent.
                    val leftBrush = GradientFactory.linearGradient(
                        ListFactory.of(
                            arrayOf(
                                PackedColor(color),
                                ColorFactory.fromValue(PackedColor.Companion, 0L)
                            )
                        ),
                        0f,
                        fadeW
                    )
                    scope.drawRect(
                        brush = leftBrush,
                        topLeft = Offset.Zero,
                        size = Size(fadeW, scope.size.height)
                    )

                    // The right strip reverses the stop order and uses the last fadeW pixels as
                    // bounds, so color is listed for the side at the scope's right edge.
                    val rightBrush = GradientFactory.linearGradient(
                        ListFactory.of(
                            arrayOf(
                                PackedColor(0L), PackedColor(color)
                            )
                        ),
                        scope.size.width - fadeW,
                        scope.size.width
                    )
                    scope.drawRect(
                        brush = rightBrush,
                        topLeft = Offset(scope.size.width - fadeW, 0f),
                        size = Size(fadeW, scope.size.height)
                    )
                }
            }

            7.toByte() -> {
                val scope = p1 as DrawScope
                val strokeW = with(scope) { 1.5f.dp.toPx() }
                val corner = with(scope) { 10f.dp.toPx() }
                UnitValue.INSTANCE.apply {
                    scope.drawRoundRect(
                        color = Color(color.toULong()),
                        topLeft = Offset.Zero,
                        cornerRadius = CornerRadius(corner, corner),
                        style = Stroke(
                            width = strokeW,
                            pathEffect = DashEffects.create(floatArrayOf(8f, 5f), 0f)
                        )
                    )
                }
            }

            8.toByte() -> {
                val scope = p1 as DrawScope
                // Each arm is 10 dp long, so in a scope narrower or shorter than 20 dp the arms
                // from opposite corners meet or cross.
                val arm = with(scope) { 10f.dp.toPx() }
                val strokeW = with(scope) { 2f.dp.toPx() }
                val w = scope.size.width
                val h = scope.size.height
                val col = Color(color.toULong())
                // Corner brackets: two short arms at each corner.
                scope.drawLine(col, Offset(0f, 0f), Offset(arm, 0f), strokeW)
                scope.drawLine(col, Offset(0f, 0f), Offset(0f, arm), strokeW)
                // Right-hand arms start at x = w and run back to w - arm. For w = 100 and arm =
                // 20, the top-right horizontal arm spans 80 to 100.
                scope.drawLine(col, Offset(w, 0f), Offset(w - arm, 0f), strokeW)
                scope.drawLine(col, Offset(w, 0f), Offset(w, arm), strokeW)
                scope.drawLine(col, Offset(0f, h), Offset(arm, h), strokeW)
                scope.drawLine(col, Offset(0f, h), Offset(0f, h - arm), strokeW)
                scope.drawLine(col, Offset(w, h), Offset(w - arm, h), strokeW)
                scope.drawLine(col, Offset(w, h), Offset(w, h - arm), strokeW)
                UnitValue.INSTANCE
            }

            // This draws the same dashed outline as variants 1 and 7.
            9.toByte() -> {
                val scope = p1 as DrawScope
                val strokeW = with(scope) { 1.5f.dp.toPx() }
                val corner = with(scope) { 10f.dp.toPx() }
                UnitValue.INSTANCE.apply {
                    scope.drawRoundRect(
                        color = Color(color.toULong()),
                        topLeft = Offset.Zero,
                        cornerRadius = CornerRadius(corner, corner),
                        style = Stroke(
                            width = strokeW,
                            pathEffect = DashEffects.create(floatArrayOf(8f, 5f), 0f)
                        )
                    )
                }
            }

            10.toByte() -> {
                val scope = p1 as DrawScope
                // The hairline is 0.5 dp wide, which is 1.5 px at density 3.
                val strokeW = with(scope) { 0.5f.dp.toPx() }
                UnitValue.INSTANCE.apply {
                    // The line sits at y = strokeW / 2 because a stroke is centred on its line. At
                    // 1.5 px, y is 0.75 and the stroke covers 0 to 1.5, flush with the top edge
                    // instead of half above it.
                    scope.drawLine(
                        Color(color.toULong()),
                        Offset(0f, strokeW / 2),
                        Offset(scope.size.width, strokeW / 2),
                        strokeW
                    )
                }
            }


            // This draws the same top hairline as variant 10, and variant 12 depends on this
            // branch.
            11.toByte() -> {
                val scope = p1 as DrawScope
                val strokeW = with(scope) { 0.5f.dp.toPx() }
                UnitValue.INSTANCE.apply {
                    scope.drawLine(
                        Color(color.toULong()),
                        Offset(0f, strokeW / 2),
                        Offset(scope.size.width, strokeW / 2),
                        strokeW
                    )
                }
            }

            // Inside a cached-draw block, this builds a variant-11 instance with the same color,
            // registers it to draw behind the content and returns the result of onDrawBehind.
            12.toByte() -> {
                (p1 as CacheDrawScope).onDrawBehind(
                    DrawVariant(color, 11)
                )
            }

            // Passes the raw packed value and the layer scope to
            // SkipToLookaheadSizeNode.anamorphicBlock and returns whatever that call yields.
            13.toByte() -> SkipToLookaheadSizeNode.anamorphicBlock(color, p1 as GraphicsLayerScope)

            else -> {
                // Any byte not matched above, including negative values, falls through to here and
                // gets the same repacking as variants 4 and 5.
                p1 as Density
                val x = FloatMath.fmHash(Float.fromBits((color shr 32).toInt()))
                IntOffsetPair(
                    (FloatMath.fmHash(Float.fromBits((color and 4294967295L).toInt())).toLong() and 4294967295L) or
                        (x.toLong() shl 32)
                )
            }
        }
    }
}
