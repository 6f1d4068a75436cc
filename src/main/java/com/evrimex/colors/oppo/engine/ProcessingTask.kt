/*
 * Provides two coroutine helpers. One animates a value to 1 or 0 according to enabled and then
 * calls onDone. The other collects a source into an ItemIndexEmitter built from the list, flag and
 * config.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runWeightTask(animated: Animatable<Float, AnimationVector1D>, enabled: Boolean, spec: FiniteAnimationSpec<Float>, onDone: Supplier2) {
    val target = if (enabled) 1f else 0f
    animated.animateTo(target, spec)
    // This call runs only after animateTo returns. If the animation is interrupted, animateTo
    // throws CancellationException and onDone is skipped.
    onDone.invoke()
}

suspend fun CoroutineScope.runItemTask(source: Awaitable, list: ArrayList<Any?>, flag: Boolean, config: ConfigHolder2) {
    val emitter = ItemIndexEmitter(list, flag, config)
    source.collect(emitter)
}
