/*
 * Implements two unrelated draw lambdas in one class, chosen by the constructor through mode. Mode
 * 0 draws two shadowed horizontal lines across a FloatRect2's x range, each with a circular handle
 * near the right end. Mode 1 draws the content first and then a two-layer rounded outline using a
 * caller-supplied path effect. The three float fields are reinterpreted per mode. The argument to
 * invoke must be a DrawScope in mode 0 and a ContentDrawScope in mode 1.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import renrevik.ui.image.body.reshape.presentation.components.HandleDrawer

class TickMarkDrawer : (Any?) -> Any? {
    /**
     * The FloatRect2 constructor sets this to 0 and the path-effect constructor sets it to 1.
     * invoke sends every value other than 0 to the path-effect branch.
     */
    val mode: Int

    /**
     * Holds a FloatRect2 in mode 0 and an AndroidPathEffect in mode 1. The casts in invoke depend
     * on this pairing.
     */
    val payload: Any?
    val offsetA: Float
    /**
     * In mode 0, offsetA and offsetB are the two line y positions. In mode 1, they are the white
     * stroke width and the divisor for the extra shadow width.
     */
    val offsetB: Float
    /**
     * Gap is the handle circle radius in mode 0 and the corner radius in mode 1.
     */
    val gap: Float

    constructor(
        payload: FloatRect2,
        offsetA: Float,
        offsetB: Float,
        gap: Float
    ) {
        mode = 0
        this.payload = payload
        this.offsetA = offsetA
        this.offsetB = offsetB
        this.gap = gap
    }

    constructor(
        offsetA: Float,
        offsetB: Float,
        pathEffect: AndroidPathEffect,
        gap: Float
    ) {
        mode = 1
        this.offsetA = offsetA
        this.offsetB = offsetB
        this.payload = pathEffect
        this.gap = gap
    }

    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                val job: FloatRect2 = payload as FloatRect2
                val step: Float = offsetA
                val thickness: Float = offsetB
                val inner: Float = gap
                val scope: DrawScope = param as DrawScope
                with(scope) {
                    // Shadowed white line at the first handle's y
                    scope.drawLine(
                        ColorFactory.colorOf(0.35f, Color.Black),
                        Offset(job.startX, 1.dp.toPx() + step),
                        Offset(job.endX, 1.dp.toPx() + step),
                        1.8.dp.toPx(),
                    )
                    scope.drawLine(
                        Color.White,
                        Offset(job.startX, step),
                        Offset(job.endX, step),
                        1.5.dp.toPx(),
                    )
                    // Shadowed white line at the second handle's y
                    scope.drawLine(
                        ColorFactory.colorOf(0.35f, Color.Black),
                        Offset(job.startX, 1.dp.toPx() + thickness),
                        Offset(job.endX, 1.dp.toPx() + thickness),
                        1.8.dp.toPx(),
                    )
                    scope.drawLine(
                        Color.White,
                        Offset(job.startX, thickness),
                        Offset(job.endX, thickness),
                        1.5.dp.toPx(),
                    )
                    // The handle centre is inset from endX by its radius plus 4dp, which keeps the
                    // circle inside the right end. For example, endX 300, radius 12 and 4dp = 8px
                    // give x = 280, so the circle spans 268 to 292.
                    val origin: Offset = Offset(job.endX - inner - 4.dp.toPx(), step)
                    // The shadow circle is 1.2dp larger and 1dp lower. The white fill, a 1dp
                    // outline and the drawn handle then stack on top in that order.
                    scope.drawCircle(
                        ColorFactory.colorOf(0.28f, Color.Black),
                        1.2.dp.toPx() + inner,
                        origin + Offset(0f, 1.dp.toPx()),
                    )
                    scope.drawCircle(
                        Color.White,
                        inner,
                        origin,
                    )
                    scope.drawCircle(
                        Color(0x33000000),
                        inner,
                        origin,
                        style = Stroke(
                            width = 1.dp.toPx(),
                        ),
                    )
                    HandleDrawer.drawHandle(scope, origin, 10.dp.toPx())
                    // The second handle repeats the same layering at the second line's y.
                    val sub: Offset = Offset(job.endX - inner - 4.dp.toPx(), thickness)
                    scope.drawCircle(
                        ColorFactory.colorOf(0.28f, Color.Black),
                        1.2.dp.toPx() + inner,
                        sub + Offset(0f, 1.dp.toPx()),
                    )
                    scope.drawCircle(
                        Color.White,
                        inner,
                        sub,
                    )
                    scope.drawCircle(
                        Color(0x33000000),
                        inner,
                        sub,
                        style = Stroke(
                            width = 1.dp.toPx(),
                        ),
                    )
                    HandleDrawer.drawHandle(scope, sub, 10.dp.toPx())
                }
            }

            else -> {
                val style: AndroidPathEffect = payload as AndroidPathEffect
                val radius: Float = offsetA
                val weight: Float = offsetB
                val delta: Float = gap
                val scope: ContentDrawScope = param as ContentDrawScope
                with(scope) {
                    // The content is drawn first so that both outline strokes overlay it.
                    scope.drawContent()
                    // The dark stroke is wider by 2dp divided by weight, so weight must be
                    // nonzero. For example, radius 3px, 2dp = 4px and weight 2 give a 5px dark
                    // stroke under a 3px white one, which leaves a 1px dark edge on each side.
                    scope.drawRoundRect(
                        ColorFactory.colorOf(0.35f, Color.Black),
                        cornerRadius = CornerRadius(delta, delta),
                        style = Stroke(
                            width = radius + (2.dp.toPx() / weight),
                            pathEffect = style,
                        ),
                    )
                    scope.drawRoundRect(
                        ColorFactory.colorOf(0.85f, Color.White),
                        cornerRadius = CornerRadius(delta, delta),
                        style = Stroke(
                            width = radius,
                            pathEffect = style,
                        ),
                    )
                }
            }
        }
        // Both branches return Unit; the lambda is used only for its drawing.
        return Unit
    }
}
