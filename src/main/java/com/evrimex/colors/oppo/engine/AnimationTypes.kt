package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// The decompiled Kotlin names a float Animatable AnimatedValue or AnimatedFloat (it animates and
// snaps them); both are androidx.compose.animation.core.Animatable<Float, AnimationVector1D>.
typealias AnimatedValue = Animatable<Float, AnimationVector1D>

typealias AnimatedFloat = Animatable<Float, AnimationVector1D>
