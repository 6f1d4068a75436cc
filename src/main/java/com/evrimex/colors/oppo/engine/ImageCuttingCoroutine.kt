package com.evrimex.colors.oppo.engine

import renrevik.ui.image.tools.ui.cutting.ImageCuttingViewModel

/**
 * Animates the cutting view model from its current offset (mode 0) or scale (any other mode)
 * to the engine's target value over 500 ms.
 */
internal suspend fun imageCuttingCoroutine(
    model: ImageCuttingViewModel,
    engine: CuttingEngine,
    mode: Byte,
) {
    when (mode) {
        // Each branch passes its own block code, 1 with the offset animation and 2 with the scale
        // animation, so keep them paired.
        0.toByte() -> animateValue(
            ValueConverters.offset,
            model.offset,
            engine.offset,
            null,
            tweenSpec(500),
            CuttingAnimationBlock(model, 1.toByte()),
        )
        else -> animateFloat(
            model.scale,
            engine.scale,
            animationSpec = tweenSpec(500),
            block = CuttingAnimationBlock(model, 2.toByte()),
        )
    }
}
