/*
 * Runs one of four coroutine jobs for a video colors view model. The job is chosen by the variant
 * byte given at construction: load the LUT repository, collect a filter-list flow or a proxy-state
 * flow into an emitter, or generate the LUT bitmap.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel

class ColorsEngineSuspendLambda(
    private val viewModel: VideoColorsEngineViewModel,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any variant other than 0, 1 or 2 falls to the else branch, so a variant of 5 also
        // generates the LUT bitmap.
        when (variant.toInt()) {
            0 -> {
                val repository = viewModel.lutRepository
                repository.load()
            }

            1 -> {
                val filterListFlow = h82.anamorphicIndex(SuspendDispatcher(viewModel._uiState, 9.toByte()))
                val collector = VideoColorsEmitter(viewModel, 0.toByte())
                filterListFlow.collect(collector)
            }

            2 -> {
                val chain = viewModel.proxyDelegate.state.flow
                val collector = VideoColorsEmitter(viewModel, 1.toByte())
                // This collection never completes.
                chain.collect(collector)
            }

            else -> {
                viewModel.generateLutBitmap()
            }
        }
    }
}
