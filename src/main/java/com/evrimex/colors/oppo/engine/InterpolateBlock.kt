package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Dips to 0.6 and settles back at 1.
internal suspend fun Animatable<Float, AnimationVector1D>.interpolateZero() {
    // Each animateTo suspends until its animation ends, so the steps play in order.
    this.animateTo(0.6f)
    this.animateTo(1f)
}

// Wobbles between 0.98 and 1.02, then settles back at 1.
internal suspend fun Animatable<Float, AnimationVector1D>.interpolateOne() {
    this.animateTo(0.98f)
    this.animateTo(1.02f)
    this.animateTo(1f)
}
