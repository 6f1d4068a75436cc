package com.evrimex.colors.oppo.engine

// Mode 0 runs the attenuation with 0, any other mode with 1.
internal suspend fun LoadContext.attenuate(
    target: ImageRequest,
    mode: Byte,
): Any? = applyAttenuation(target, if (mode.toInt() == 0) 0 else 1)
