/*
 * Wraps the view model's generateLutBitmap call as a suspending function of a coroutine scope, so
 * it can be passed wherever such a coroutine block is expected.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel

class LutBitmapContinuation(
    val model: ImageColorsEngineViewModel,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0.toByte() -> model.generateLutBitmap()
            else -> model.generateLutBitmap()
        }
    }
}
