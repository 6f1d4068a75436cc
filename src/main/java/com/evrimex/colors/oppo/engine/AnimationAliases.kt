package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.AnimationVector

/**
 * Compose animation types under the names the engine's copies of the animation code give them:
 * VectorValue is AnimationVector, the vector an animation spec works on (`V : VectorValue`).
 */
typealias VectorValue = AnimationVector
