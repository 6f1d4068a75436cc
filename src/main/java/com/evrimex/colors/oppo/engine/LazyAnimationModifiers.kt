/*
 * Adds a Modifier extension that gives lazy-layout items spring-driven appearance, placement and
 * disappearance animations. The suppressions let the file reach the internal
 * LazyLayoutAnimateItemElement.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

interface LazyAnimationModifiers {
    companion object {
        /**
         * 给 modifier 附加列表项的淡入、位移和淡出动画（均为 stiffness 400 的弹簧动画）。
         */
        fun LazyAnimationModifiers.animateItem(modifier: Modifier): Modifier {
            val fadeInSpec = spring<Float>(stiffness = 400f)
            // The IntOffset(1, 1) threshold ends the placement spring once it is within one pixel
            // on each axis.
            val placementSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
            val fadeOutSpec = spring<Float>(stiffness = 400f)

            // The element's arguments are positional, fade-in, placement, fade-out, so swapping
            // them would swap the animations.
            return modifier.then(
                LazyLayoutAnimateItemElement(
                    fadeInSpec,
                    placementSpec,
                    fadeOutSpec
                )
            )
        }
    }
}
