/*
 * Builds a Compose SpringSpec from a damping ratio, a stiffness and a visibility threshold. A bit
 * mask chooses which of the last two fall back to defaults. All three public names route to
 * springOf, so they behave identically.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec

/**
 * spring(dampingRatio, stiffness, visibilityThreshold) in its decompiled default-mask form, under the
 * three names the callers use: (dampingRatio, stiffness, visibilityThreshold, mask), where mask 2
 * leaves the stiffness and mask 4 the threshold at their defaults.
 */
object SpringSpecs {
    @JvmStatic
    fun <T> spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        springOf(dampingRatio, stiffness, visibilityThreshold, mask)

    @JvmStatic
    fun <T> create(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        springOf(dampingRatio, stiffness, visibilityThreshold, mask)

    @JvmStatic
    fun <T> anamorphicScalar(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        springOf(dampingRatio, stiffness, visibilityThreshold, mask)

    /**
     * Each bit is tested on its own. Mask 6 gives StiffnessMedium and a null threshold, mask 0
     * keeps both arguments, and other bits such as 1 have no effect, so the damping ratio passed
     * is always used.
     */
    private fun <T> springOf(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> =
        androidx.compose.animation.core.spring(
            dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )
}
