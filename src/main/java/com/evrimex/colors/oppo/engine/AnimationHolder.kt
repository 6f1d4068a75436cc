/*
 * Pairs a Compose tooling animation with the AnimationObject behind it.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.tooling.ComposeAnimation

interface AnimationHolder<T> : ComposeAnimation {
    val animationObject: AnimationObject
}
