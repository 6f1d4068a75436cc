/*
 * Chooses between animating and snapping a Dp value when the interaction bar changes, using shared
 * tween specs.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.ui.unit.Dp

object MotionSpecs {
    /**
     * This curve is shared by `longTween` and `shortTween`, while `defaultTween` takes its easing
     * from `DefaultDispatcher`.
     */
    private val curve = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)

    val defaultTween = TransitionSpec(120, 0, DefaultDispatcher.easing)
    val longTween = TransitionSpec(150, 0, curve)
    val shortTween = TransitionSpec(120, 0, curve)

    // Animates when an incoming or outgoing bar kind has a spec, otherwise jumps to the target.
    suspend fun animateDpTo(weight: DpAnimator, target: Float, previous: BarData?, current: BarData?) {
        var spec: TransitionSpec? = null
        // A non-null `current` decides on its own. Entering any of the four kinds uses
        // `defaultTween`, and any other current kind snaps even if `previous` has a spec.
        if (current != null) {
            if (current is PressBar || current is DragBar || current is HoverBar || current is FocusBar) {
                spec = defaultTween
            }
        } else if (previous != null) {
            if (previous is PressBar || previous is DragBar) {
                spec = longTween
            } else if (previous is HoverBar) {
                spec = shortTween
            } else if (previous is FocusBar) {
                spec = longTween
            }
        }
        if (spec != null) {
            weight.animateTo(Dp(target), spec)
        } else {
            weight.snapTo(Dp(target))
        }
    }
}
