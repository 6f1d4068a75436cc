/*
 * Exposes animateColorAsState to Java with the target colour as a packed Long. animateColor
 * rebuilds the Color and fills in a spring spec and a fixed label when either is null, and animate
 * and animateAsState only forward to it.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * animateColorAsState(targetValue, animationSpec, label) for the Java callers (its compiled name is
 * mangled): the target is the packed colour; the callers pass their composer, changed flags and the
 * default mask (bit 1: animationSpec left at its default, spring()).
 */
object ColorAnimations {
    /**
     * The Long is taken as Color's packed bits unchanged, so callers must pass a packed Color
     * value, not an ARGB Int widened to Long.
     */
    @JvmStatic
    @Composable
    fun animateColor(
        targetValue: Long,
        animationSpec: AnimationSpec<Color>? = null,
        label: String? = null,
    ): State<Color> = animateColorAsState(
        Color(targetValue.toULong()),
        animationSpec ?: spring(),
        label ?: "ColorAnimation",
    )

    @JvmStatic
    @Composable
    fun animate(targetValue: Long, animationSpec: AnimationSpec<Color>? = null, label: String? = null): State<Color> =
        animateColor(targetValue, animationSpec, label)

    @JvmStatic
    @Composable
    fun animateAsState(targetValue: Long, animationSpec: AnimationSpec<Color>? = null, label: String? = null): State<Color> =
        animateColor(targetValue, animationSpec, label)
}
