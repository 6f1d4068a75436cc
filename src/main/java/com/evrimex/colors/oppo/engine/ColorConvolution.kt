package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.AnimationVector

/**
 * Declares no members; V is limited to AnimationVector and its subtypes.
 */
interface ColorConvolution<T, V : AnimationVector>
