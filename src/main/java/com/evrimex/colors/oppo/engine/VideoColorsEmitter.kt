/*
 * Collects flow values for a video color engine view model in one of two modes. In mode 0 each
 * value is a pair of curves and LUT-process state. From it the code builds the render topology
 * they imply and pushes it to the render bridge only when some field differs from the current one.
 * In any other mode each value is a proxy state. Its active flag is copied into the UI state, and
 * a new URI replaces the player's media item while keeping position and play state.
 */
package com.evrimex.colors.oppo.engine

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.gl.RenderTopology
import renrevik.ui.image.colors.core.model.state.CurvesUiState
import renrevik.ui.image.colors.core.model.state.LutProcessUiState
import renrevik.ui.image.colors.core.viewmodel.VideoColorsEngineViewModel

class VideoColorsEmitter(
    val viewModel: VideoColorsEngineViewModel,
    val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                // The cast checks only that value is a Pair; the element types are checked when
                // first and second are read.
                val pair = value as Pair<CurvesUiState, LutProcessUiState>
                val curves = pair.first
                val lutProcess = pair.second

                val topology = viewModel.renderBridge.topology

                val lutVersion = curves.lutVersion
                val targetCurves = curves.curvesToFloatArray()

                // Only an existing, non-empty LUT file is used
                val safePath = lutProcess.activeLutId?.let { id ->
                    (viewModel.lutRepository as LutApplier).findLutById(id)?.filePath
                }?.takeIf { path ->
                    File(path).run { exists() && length() > 0 }
                }

                // Without a usable LUT path the intensity is forced to zero, so an id whose file
                // is missing or has zero bytes yields 0f even with intensity 0.8.
                val targetInt = if (safePath.isNullOrEmpty()) 0f else lutProcess.intensity
                val targetLum = if (lutProcess.preserveLuminosity) 1f else 0f
                val targetSkin = lutProcess.skinProtection
                val targetComp = lutProcess.isComparing

                // Страж: Векторное сравнение массивов
                val curvesChanged = topology == null || !topology.curvesControlPoints.contentEquals(targetCurves)

                // Layers are always pushed empty, so any non-empty layer list on the current
                // topology counts as a change.
                val layerChanged = topology == null || topology.layers != emptyList<Any?>()
                val lutChanged = topology == null || topology.activeLutPath != safePath
                val intChanged = topology == null || topology.lutIntensity != targetInt
                val lumChanged = topology == null || topology.lutLuminanceLock != targetLum
                val skinChanged = topology == null || topology.lutSkinProtection != targetSkin
                val compChanged = topology == null || topology.lutIsComparing != targetComp
                val versionChanged = topology == null || topology.lutVersion != lutVersion

                // A null topology marks every field as changed, so the first value collected
                // always pushes a topology.
                if (versionChanged || curvesChanged || layerChanged || lutChanged || intChanged || lumChanged || skinChanged || compChanged) {
                    viewModel.renderBridge.pushTopology((RenderTopology(targetCurves, lutVersion, emptyList(), safePath, targetInt, targetLum, targetSkin, targetComp)))
                }
            }

            else -> {
                // Non-zero modes expect a ProxyState, and any other value type throws
                // ClassCastException here.
                val proxy = value as ProxyState
                // Обновляем UI
                viewModel._uiState.update { it.copy(isActive = proxy.isActive) }

                // Обновляем плеер
                proxy.uri?.let { newUri ->
                    val currentUri = (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).currentMediaItem?.localConfiguration?.uri
                    // Only a URI that differs from the current item's reloads the player, and a
                    // null uri leaves it untouched.
                    if (currentUri != newUri) {
                        // Position and playing state are read before the media item is replaced,
                        // then restored after prepare through seekTo and play.
                        val position = (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).currentPosition
                        val isPlaying = (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).isPlaying
                        (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).setMediaItem(androidx.media3.common.MediaItem.fromUri(newUri))
                        (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).prepare()
                        (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).seekTo(position)
                        if (isPlaying) (viewModel.exoPlayer as androidx.media3.exoplayer.ExoPlayer).play()
                    }
                }
            }
        }
    }
}
