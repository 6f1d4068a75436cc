package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** Library types under the names T2's Kotlin callers write. */

/** A remembered Animatable of a float (the wipe and progress animations). */
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

/** A compose interaction (press, hover, focus, drag) collected into the in-progress list. */
typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction

/** The receiver of the lazy lists' content lambdas (items(count, key, contentType, content)). */
typealias DrawScopeBuilder = androidx.compose.foundation.lazy.LazyListScope

/** The receiver of the lazy lists' content lambdas (items(count, key, contentType, content)). */
typealias ItemListScope = androidx.compose.foundation.lazy.LazyListScope
