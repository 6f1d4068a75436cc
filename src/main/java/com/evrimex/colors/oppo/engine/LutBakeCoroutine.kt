/*
 * Bakes a LUT from the current color-editing state. It picks image or video state by kind, loads
 * the active LUT's cube data if there is one, and packs the curves and global parameters. It has
 * the native engine bake these, then hands the baked data to ExportLutCoroutine on the background
 * dispatcher. The state flow is read when bake runs, not when the object is built.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.gl.writeToBuffer
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.lut.LutExportFormat
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState
import kotlinx.coroutines.flow.MutableStateFlow

internal class LutBakeCoroutine(
    private val kind: Byte,
    private val stateFlow: MutableStateFlow<*>,
    private val colorGrid: ColorGrid,
    private val exportFormat: LutExportFormat,
    private val factor: String,
    private val grid: String,
    private val filter: Boolean,
) {
    private fun uiGlobalParams(): GlobalAdjustParams {
        val value = stateFlow.value
        // Kind 0 casts the flow value to image state and any other kind casts it to video state,
        // so a value of the other type makes the cast throw.
        return if (kind == 0.toByte()) {
            (value as ImageColorsUiState).globalParams
        } else {
            (value as VideoColorsUiState).globalParams
        }
    }

    suspend fun bake(): Any? {
        val params = uiGlobalParams().lutUiState
        // This stays null when no LUT is active, when the item is not found or when loading yields
        // nothing, and the native call still receives it.
        val cubeData = params.activeLutId?.let { id ->
            colorGrid.lutRepository.findLutItem(id)?.let { item ->
                colorGrid.lutRepository.loadCubeData(item)
            }
        }

        val global = uiGlobalParams()
        val curvesBlob = global.curvesUiState.curvesToFloatArray()
        // Packed global adjustment parameters handed to the native baker
        val paramsBlob = FloatArray(160).also { writeToBuffer(global, it, 0) }

        // If the native call yields null, the failure is reported through Errors.fail and bake
        // returns null without exporting.
        val baked = NativeColorsEngine.nativeBakeCube(
            cubeData,
            params.intensity,
            params.preserveLuminosity,
            params.skinProtection,
            factor,
            curvesBlob,
            paramsBlob,
        ) ?: return null.also { Errors.fail("LUT 纯算子逆向烘焙未产出数据") }

        return withContext(BackgroundDispatcher) {
            ExportLutCoroutine(
                filter,
                colorGrid,
                exportFormat,
                factor,
                baked,
                grid,
                kind,
            ).bake()
        }
    }
}
