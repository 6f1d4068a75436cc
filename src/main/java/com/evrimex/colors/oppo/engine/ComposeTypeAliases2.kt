@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Dp

// Compose and coroutine types that the decompiled Kotlin writes under other names.

/** A bottom sheet's value: Hidden, Expanded or PartiallyExpanded. */
typealias LayerMode = SheetValue

/** A size in dp, boxed (Dp's value class). */
typealias DpValue = Dp

/** A float animation's spec (tween, spring, keyframes): what animateTo and the enter/exit transitions take. */
typealias MotionSpec = FiniteAnimationSpec<Float>
