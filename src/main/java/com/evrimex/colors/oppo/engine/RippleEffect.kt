/*
 * Draws one ripple. animate runs the fade-in, records that it finished, suspends until finish
 * signals envelope, then fades out. draw computes its geometry once, on the first call, and then
 * combines it each frame with three animated values through StreamCloser.offset.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect

/**
 * Controls the animation and the drawing of a single ripple.
 */
class RippleEffect(
    private var centerOverride: Offset?,
    private val radiusFactor: Float,
    private val bounded: Boolean,
) {
    /**
     * radius and sizeOffset are set on the first draw and never recomputed, so later size changes
     * are ignored.
     */
    private var radius: Float? = null
    private var sizeOffset: Offset? = null

    /**
     * All three start at 0 and fadeIn drives each to 1. Only attenuator is animated back to 0, so
     * the radius and center keep their end values while the ripple fades out.
     */
    private val attenuator = ObjectEquality.create(0f)
    private val alphaSaturator = ObjectEquality.create(0f)
    private val scaleIntensity = ObjectEquality.create(0f)

    private val envelope = CompletionSignal()

    /** Whether finishing the ripple has been requested */
    private val glued: MutableState<Boolean> = StateFactory.createFactor(false)

    /** Whether the fade-in has completed */
    private val mainland: MutableState<Boolean> = StateFactory.createFactor(false)

    suspend fun animate() {
        fadeIn()
        mainland.value = true
        // Suspends here until finish is called.
        envelope.await()
        fadeOut()
    }

    fun draw(scope: DrawScope, color: Color) {
        if (radius == null) {
            // For example, a 200 by 100 area gives a radius of 200 * 0.3 = 60.
            radius = maxOf(scope.size.width, scope.size.height) * 0.3f
        }

        if (centerOverride == null) {
            centerOverride = scope.center
        }

        if (sizeOffset == null) {
            sizeOffset = Offset(scope.size.width / 2f, scope.size.height / 2f)
        }

        // Finishing before the fade-in has completed draws at full alpha
        val finalAlpha = if (glued.value && !mainland.value) 1f else attenuator.value
        // StreamCloser.offset combines the base value with its second argument according to the
        // animated progress passed as the third.
        val animRadius = StreamCloser.offset(radius!!, radiusFactor, alphaSaturator.value)
        val animCenterX =
            StreamCloser.offset(centerOverride!!.x, sizeOffset!!.x, scaleIntensity.value)
        val animCenterY =
            StreamCloser.offset(centerOverride!!.y, sizeOffset!!.y, scaleIntensity.value)

        val animCenter = Offset(animCenterX, animCenterY)
        val uniformIntensityView = ColorTools.scale(color) * finalAlpha
        val finalColor = ColorTools.apply(uniformIntensityView, color)

        // When bounded, the circle is clipped to the draw area. Otherwise it may extend past it.
        if (bounded) {
            scope.clipRect {
                drawCircle(color = finalColor, radius = animRadius, center = animCenter)
            }
        } else {
            scope.drawCircle(color = finalColor, radius = animRadius, center = animCenter)
        }
    }

    suspend fun fadeIn() {
        runInScope {
            attenuator.animateTo(1f)
            alphaSaturator.animateTo(1f)
            scaleIntensity.animateTo(1f)
        }
    }

    suspend fun fadeOut() {
        runInScope {
            attenuator.animateTo(0f)
        }
    }

    fun finish() {
        // glued is set before the signal, so draw already sees the finish request even while the
        // fade-in is still running.
        glued.value = true
        envelope.track(Unit)
    }
}
