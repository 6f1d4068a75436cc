/*
 * Holds many small one-argument functions in one class, with the byte passed at construction
 * choosing which one runs. invoke casts its argument to the type that branch expects. Depending on
 * the branch, it returns a label, a number, an enter/exit transition pair, or Unit after drawing
 * or configuring a scope. Branch 25 creates new instances with variants 26 and 27 to compute the
 * offsets used by its transitions.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.anamorphicEngine
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.`ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1`
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.FacePart
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType

/** Several one-argument lambdas in one class; [variant] selects which one runs. */
class UnaryLambda(val variant: Byte) : UnaryFunction<Any?, Any?> {

    /**
     * Every branch casts t unchecked, so a wrong argument type throws ClassCastException. Variants
     * above 28 fall through to a branch that expects a Boolean and returns 0.8f for true and 0.5f
     * for false.
     */
    override operator fun invoke(t: Any?): Any? {
        val unit = UnitValue.INSTANCE

        return when (variant.toInt()) {
            // Branches 0, 2 and 4 return an enum constant's name as a String.
            0 -> (t as FacePart).name
            1 -> {
                t as ContentTransitionScope
                // A fade-in paired with a fade-out as the enter and exit transitions; branch 3
                // builds the same pair.
                EnterExitPair(
                    EnterExitTransitions.fadeIn(null, 0.0f, 3),
                    EnterExitTransitions.fadeOut(null, 0.0f, 3)
                )
            }

            2 -> (t as BeautyProcessType.Face).part.name
            3 -> {
                t as ContentTransitionScope
                EnterExitPair(
                    EnterExitTransitions.fadeIn(null, 0.0f, 3),
                    EnterExitTransitions.fadeOut(null, 0.0f, 3)
                )
            }

            4 -> (t as MakeupType).name
            5 -> {
                // Only positive values go through prefixed with a plus sign. Zero and negative
                // values use toString, so -2 stays "-2" and 0 stays "0".
                val value = ThrowableFormatter.toIntValue(t as Float)

                if (value > 0) {
                    EngineHelpers.prefixed(value, "+")
                } else {
                    value.toString()
                }
            }

            6 -> {
                // Accepts the scope and does nothing with it.
                t as ActionScope
                unit
            }

            // Reads the model's current state value and converts it to Float.
            7 -> ((t as RangeModel).state.value as Number).toFloat()
            // toInt truncates toward zero before labelling, so 2.9 is shown as 2; branch 9 does
            // the same with its own label.
            8 -> EngineHelpers.prefixed(
                (t as Float).toInt(),
                "粗细 "
            )

            9 -> EngineHelpers.prefixed(
                (t as Float).toInt(),
                "羽化 "
            )

            10 -> t as Long
            11 -> {
                (t as ContentDrawScope).drawContent()
                unit
            }

            12 -> {
                t as ContentTransitionScope
                // Scale and fade are combined for both entering and exiting.
                val enter = EnterExitTransitions.scaleIn(null, 0.0f, 0L, 7)
                    .plus(EnterExitTransitions.fadeIn(null, 0.0f, 3))
                val exit = EnterExitTransitions.scaleOut(null, 0.0f, 0L, 7)
                    .plus(EnterExitTransitions.fadeOut(null, 0.0f, 3))
                EnterExitPair(enter, exit)
            }

            // Integer division truncates toward zero: 10 gives 2 and -5 gives -1. Branch 14 is
            // identical.
            13 -> (t as Int) / 4
            14 -> (t as Int) / 4
            // toInt drops any fractional part of the held value.
            15 -> (t as NumericValue).value.toInt()
            16 -> {
                // Rule-of-thirds grid: two vertical and two horizontal lines.
                val scope = t as DrawScope
                val width = scope.size.width
                val height = scope.size.height
                // Lines are white at 30% alpha, and the 1dp stroke is converted to pixels in the
                // scope's density.
                val lineColor = ColorHelper.withAlpha(0.3f, Color.White)
                val strokeWidth = with(scope) { 1.dp.toPx() }

                // For a width of 300, the vertical lines fall at x = 100 and x = 200.
                val firstX = width / 3.0f
                scope.drawLine(lineColor, Offset(firstX, 0.0f), Offset(firstX, height), strokeWidth)
                val secondX = width * 2.0f / 3.0f
                scope.drawLine(lineColor, Offset(secondX, 0.0f), Offset(secondX, height), strokeWidth)
                val firstY = height / 3.0f
                scope.drawLine(lineColor, Offset(0.0f, firstY), Offset(width, firstY), strokeWidth)
                val secondY = height * 2.0f / 3.0f
                scope.drawLine(lineColor, Offset(0.0f, secondY), Offset(width, secondY), strokeWidth)
                unit
            }

            17 -> {
                val scope = t as GraphicsLayerScope
                scope.alpha = 0.8f
                scope.scaleX = 1.05f
                scope.scaleY = 1.05f
                // 16dp is converted to pixels using the layer scope's own density.
                scope.shadowElevation = with(scope) { 16.dp.toPx() }
                scope.shape = RoundedShapes.rounded(8.0f)
                scope.clip = true
                scope.rotationZ = 5.0f
                unit
            }

            18 -> {
                // Accepts any candidate by always returning true.
                t as MatchCandidate
                true
            }

            19 -> `ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1`.anamorphic(t as CoroutineScope)
            // Counts UTF-16 chars, not visible characters.
            20 -> (t as TextHolder).text.length
            21 -> {
                // Branches 21 and 22 differ only in the role value they pass: 1 here, 0 in branch
                // 22.
                SemanticsSetters.setRole(t as SemanticsReceiver, 1)
                unit
            }

            22 -> {
                SemanticsSetters.setRole(t as SemanticsReceiver, 0)
                unit
            }

            23 -> {
                t as Float
                unit
            }

            24 -> (t as ValueBox).value
            25 -> {
                t as ContentTransitionScope
                val enter = EnterExitTransitions.fadeIn(null, 0.0f, 3)
                    .plus(anamorphicEngine.anamorphicFrame(UnaryLambda(26)))
                val exit = EnterExitTransitions.fadeOut(null, 0.0f, 3)
                    .plus(anamorphicEngine.anamorphicKernel(UnaryLambda(27)))
                EnterExitPair(enter, exit)
            }

            // Half the size, truncated: 7 gives 3.
            26 -> (t as Int) / 2
            // Negation happens before division, and the result truncates toward zero: 7 gives -3.
            27 -> -(t as Int) / 2
            // Truncates before formatting, so 2.7 gives "2" and -2.7 gives "-2".
            28 -> (t as Float).toInt().toString()
            else -> if (!(t as Boolean)) 0.5f else 0.8f
        }
    }
}
