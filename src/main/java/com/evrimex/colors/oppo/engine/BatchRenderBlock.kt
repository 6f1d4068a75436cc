/*
 * Builds the coroutine body for one batch render. It reads the UI state once at the start, so the
 * recipe of global params, curve floats and LUT version stays fixed for the whole batch. A fresh
 * headless pipeline is initialized and passed with the recipe, the list and two cp5 objects to
 * BatchRenderWork. The result is written back as BatchFinished or BatchFailed, and the pipeline is
 * released whether or not the work throws.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.gl.HeadlessGlobalRenderPipeline
import renrevik.ui.image.colors.core.model.dto.GlobalEditRecipe
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

/**
 * Renders [list] with the current global adjustments in a headless pipeline and reports
 * the outcome through the batch state of [stateFlow]. The pipeline is always released.
 */
fun batchRenderBlock(
    stateFlow: MutableStateFlow<ImageColorsUiState>,
    renderer: BatchRenderer,
    list: List<*>,
    format: Bitmap.CompressFormat,
    quality: Int,
): suspend CoroutineScope.() -> Unit = {
    val value = stateFlow.value
    val globalParams: GlobalAdjustParams = value.globalParams
    val curves = value.globalParams.curvesUiState.curvesToFloatArray()
    val lutVersion = value.globalParams.curvesUiState.lutVersion
    val recipe = GlobalEditRecipe(globalParams, curves, lutVersion)
    val pipeline = HeadlessGlobalRenderPipeline(renderer.application)
    val succeeded = cp5()
    val failed = cp5()
    try {
        // The inner try lets any exception from initialize, the work or the success update become
        // BatchFailed before the outer finally releases the pipeline.
        try {
            // The pipeline must be initialized before BatchRenderWork receives it.
            pipeline.initialize()
            withContext(
                c4.anamorphic,
                BatchRenderWork(list, stateFlow, renderer, pipeline, recipe, format, quality, succeeded, failed),
            )
            // Reached only if the work returns normally, so both attenuateCodec values are read
            // after all items have been processed.
            stateFlow.update {
                it.copy(batchState = BatchFinished(succeeded.attenuateCodec, failed.attenuateCodec))
            }
        } catch (e: Exception) {
            val tag = r13.anamorphic.anamorphic
            // Logging depends on the tag's level, but the failure is published to the state either
            // way.
            if (Log.isLoggable(tag, Log.ERROR)) {
                Log.e(tag, md3.anamorphicTransform(e))
                Log.e(tag, "\u6279\u91cf\u6e32\u67d3\u5f15\u64ce\u521d\u59cb\u5316\u6216\u6267\u884c\u5931\u8d25")
            }
            stateFlow.update {
                it.copy(
                    batchState = BatchFailed(
                        "\u6279\u91cf\u6e32\u67d3\u5f15\u64ce\u521d\u59cb\u5316\u6216\u6267\u884c\u5931\u8d25",
                        e,
                    ),
                )
            }
        }
    } finally {
        // Runs after both success and failure, so every pipeline built here is released exactly
        // once.
        pipeline.release()
    }
}
