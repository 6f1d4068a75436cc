/*
 * Chains flows around the view model: a block-flow source, a StartActionFlow wrapper, export with
 * the given format and quality, then GuardedFlow with an error continuation. The call suspends
 * until collection finishes.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel

suspend fun RemoveBackgroundSaveCoroutine(
    model: RemoveBackgroundViewModel,
    saveMask: Boolean,
    format: Bitmap.CompressFormat,
    quality: Int
) {
    val source = BlockFlow(RemoveBackgroundContinuation(model = model, saveMask = saveMask))
        .flowOn(Dispatchers.IO)
    val started = StartActionFlow(RemoveBackgroundCoroutine(model = model), source)
    val exported = ImageExportSuspendLambda(started, model, format, quality)
    GuardedFlow(exported, RemoveBackgroundErrorContinuation(model = model))
        .collect(UiStateUpdater(model = model))
}
