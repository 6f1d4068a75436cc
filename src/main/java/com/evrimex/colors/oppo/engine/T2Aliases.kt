package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

/** Library types under the names T2's Kotlin callers write. */

/** The receiver of the suspend lambdas' create/invoke (kotlinx.coroutines.CoroutineScope). */
typealias CoroutineScopeHandle = CoroutineScope

/** The suspend lambdas' scope and the touch handler's scope (kotlinx.coroutines.CoroutineScope). */
typealias EngineScope = CoroutineScope

/** A remembered Animatable of a float (the wipe and progress animations). */
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

/** A remembered int state (the frame counter of the preview loop). */
typealias IntState = androidx.compose.runtime.MutableIntState

/** kotlinx.coroutines.flow.Flow (the flows the view models and merged flows take). */
typealias DataFlow = kotlinx.coroutines.flow.Flow<Any?>

/** A compose interaction (press, hover, focus, drag) collected into the in-progress list. */
typealias InteractionEvent = androidx.compose.foundation.interaction.Interaction

/** The receiver of the lazy lists' content lambdas (items(count, key, contentType, content)). */
typealias DrawScopeBuilder = androidx.compose.foundation.lazy.LazyListScope

/** The receiver of the lazy lists' content lambdas (items(count, key, contentType, content)). */
typealias ItemListScope = androidx.compose.foundation.lazy.LazyListScope
