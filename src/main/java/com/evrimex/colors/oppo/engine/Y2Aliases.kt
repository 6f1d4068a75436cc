package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.BringIntoViewSpec

/**
 * Compose foundation's BringIntoViewSpec: the spec ContentInViewNode's bring-into-view animation
 * runs with (remembered per density in ScrollDensityUtils; SoftClipMatrix overrides its
 * calculateScrollDistance).
 */
typealias ScrollSpec = BringIntoViewSpec

/** Lottie's LottieComposition (the composition a Keyframe, a loader result and the image map belong to). */
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
