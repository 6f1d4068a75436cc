/*
 * Draws one of three indicators into a DrawScope, chosen by kind. The target and secondary fields
 * mean different things in each mode. Kind 0 draws a ring and a dot at a center point packed into
 * secondary. Kind 1 draws a dashed full-height track with a dashed progress part, sized by a float
 * state. Any other kind draws a range track with the span between two states highlighted in the
 * secondary color. The secondary constructor always sets kind 2 for that range mode.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

class IndicatorDrawer(
    @JvmField val baseColor: Long,
    @JvmField val secondary: Long,
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : UnaryFunction<Any?, Any?> {
    /**
     * The arguments here come in a different order from the primary constructor, with target
     * before secondary. Kind is fixed at 2, so target must be an ActionTarget.
     */
    constructor(
        baseColor: Long,
        target: ActionTarget,
        secondary: Long,
    ) : this(
        baseColor,
        secondary,
        target,
        2.toByte(),
    )
    
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0.toByte() -> {
                val stroke = target as Stroke
                // The upper 32 bits of secondary are read as the raw float bits of x and the lower
                // 32 bits as those of y.
                val scope = p1 as DrawScope
                // For this kind, secondary holds the packed center offset
                val center = Offset(
                    x = Float.fromBits((secondary shr 32).toInt()),
                    y = Float.fromBits(secondary.toInt()),
                )
                // Outer ring
                scope.drawCircle(
                    color = Color(
                        ColorAlpha.copyWithAlpha(
                            0.8f,
                            baseColor,
                        ).toULong(),
                    ),
                    radius = (with(scope) {
                        // The ring has a radius of 24dp and uses the caller's Stroke at 80% of
                        // baseColor's alpha. The center dot is 4dp and fully uses baseColor.
                        24.dp.toPx()
                    }),
                    center = center,
                    style = stroke,
                )
                // Center dot
                scope.drawCircle(
                    color = Color(
                        baseColor.toULong(),
                    ),
                    radius = (with(scope) {
                        4.dp.toPx()
                    }),
                    center = center,
                )
            }
            
            1.toByte() -> {
                // The target must be a FlowState<Float> whose value is a fraction of the width.
                val flowState = target as FlowState<Float>
                val scope = p1 as DrawScope
                val strokeWidthPx = with(scope) { 6.dp.toPx() }
                val dashWidthPx = with(scope) { 3.dp.toPx() }
                val dashEffect = DashEffects.dashEffect(
                    floatArrayOf(
                        strokeWidthPx,
                        dashWidthPx,
                    ),
                    0f,
                )
                val centerY = scope.size.height / 2f
                val totalWidth = scope.size.width
                // The stroke width equals the scope height and the line runs along the middle, so
                // the dashes fill the whole box vertically.
                scope.drawLine(
                    color = Color(
                        baseColor.toULong(),
                    ),
                    start = Offset(
                        x = 0f,
                        y = centerY,
                    ),
                    end = Offset(
                        x = totalWidth,
                        y = centerY,
                    ),
                    strokeWidth = (scope.size.height),
                    pathEffect = dashEffect,
                )
                // For example, a value of 0.25 on a 400px width gives a progress line ending at x
                // 100. The value is used as is, without clamping.
                val xPos = (flowState.getValue() * scope.size.width)
                // A zero or negative value draws no progress part.
                if (xPos > 0f) {
                    // The progress line starts at x 0 with the same dash effect as the track, so
                    // its dashes sit exactly over the track's dashes.
                    scope.drawLine(
                        color = Color(
                            secondary.toULong(),
                        ),
                        start = Offset(
                            x = 0f,
                            y = scope.size.height / 2f,
                        ),
                        end = Offset(
                            x = xPos,
                            y = scope.size.height / 2f,
                        ),
                        strokeWidth = (scope.size.height),
                        pathEffect = dashEffect,
                    )
                }
            }
            
            else -> {
                // ActionTarget supplies the range bounds and the start and end states whose
                // current values mark the selection.
                val state = target as ActionTarget
                val scope = p1 as DrawScope
                val centerY = scope.center.y
                val widthPx = scope.size.width
                val strokeWidth = with(scope) {
                    3.dp.toPx()
                }
                
                // 1. Draw the full track
                scope.drawLine(
                    color = Color(
                        baseColor.toULong(),
                    ),
                    start = Offset(
                        x = 0f,
                        y = centerY,
                    ),
                    end = Offset(
                        x = widthPx,
                        y = centerY,
                    ),
                    strokeWidth = (strokeWidth),
                    cap = StrokeCap.Round,
                )
                
                // 2. Calculate relative positions (0.0 - 1.0 range)
                val range = state.range.maxValue - state.range.minValue
                
                // Both ends are scaled to 0 to 1. For example, a range of 0 to 200 with a start of
                // 50 and an end of 150 gives 0.25 and 0.75, which is 100 to 300 px on a 400px
                // track.
                val tStart = if (range > 0) {
                    (state.startState.currentValue() - state.range.minValue) / range
                } else {
                    // If the span is zero or negative, the code avoids dividing by it and falls
                    // back to a selection covering the full track.
                    0f
                }
                
                val tEnd = if (range > 0) {
                    (state.endState.currentValue() - state.range.minValue) / range
                } else {
                    1f
                }
                
                // 3. Draw selected portion
                val xStart = tStart * scope.size.width
                val xEnd = tEnd * scope.size.width
                
                // Nothing is highlighted when the end is at or left of the start, for example when
                // the two handles meet or cross.
                if (xEnd > xStart) {
                    // This local value shadows the outer strokeWidth with the same 3dp value, so
                    // the highlight is as thick as the track.
                    val strokeWidth = with(scope) {
                        3.dp.toPx()
                    }
                    
                    scope.drawLine(
                        color = Color(
                            secondary.toULong(),
                        ),
                        start = Offset(
                            x = xStart,
                            y = scope.center.y,
                        ),
                        end = Offset(
                            x = xEnd,
                            y = scope.center.y,
                        ),
                        strokeWidth = (strokeWidth),
                        cap = StrokeCap.Round,
                    )
                }
            }
        }
        return UnitValue.INSTANCE
    }
}
