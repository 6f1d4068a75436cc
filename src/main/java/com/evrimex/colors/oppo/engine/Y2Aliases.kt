package com.evrimex.colors.oppo.engine

/** Lottie's LottieComposition (the composition a Keyframe, a loader result and the image map belong to). */
typealias AnimationComposition = com.airbnb.lottie.LottieComposition
