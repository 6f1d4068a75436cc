/*
 * Keeps the renderer's overlay in step with the first overlay instance in the UI state.
 * assetIds[0] caches the asset id whose video is loaded, so the video is reloaded only when that
 * id changes, and otherwise only the transform is refreshed. With no instance, the video is
 * cleared and the transform is disabled.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class OverlayApplier(
    private val context: Context,
    private val node: CinemagraphController,
    private val uiState: CinemagraphUiState,
    private val viewModel: CinemagraphViewModel,
    private val assetIds: Array<String?>,
) {
    suspend fun apply() {
        val renderer = node.renderer
        val activeInstance = uiState.overlaysState.instances.firstOrNull()
        if (activeInstance == null) {
            // The video is cleared only when one is cached, so a repeated empty apply skips that
            // call.
            if (assetIds[0] != null) {
                renderer.setOverlayVideo(context, null)
                assetIds[0] = null
            }
            node.renderer.setOverlayTransform(false, 0, 0, false, 1.0f, 0)
            return
        }

        // Look up the available overlay that matches the active instance.
        val overlayEntry =
            uiState.overlaysState.availableOverlays
                .firstOrNull { it.channel == activeInstance.assetId }
        // Without a matching entry, cell and angle fall back to 0.
        val targetCell = overlayEntry?.cell ?: 0
        val targetAngle = overlayEntry?.angle ?: 0
        // Only an entry whose mode starts with "b" gives 1; any other mode, or no entry, gives 0.
        val targetMode: Int =
            if (overlayEntry?.mode?.first == "b") 1 else 0
        // Mode 1 asks for subject analysis only when no dispersion mask exists yet and a source
        // bitmap is present.
        if (targetMode == 1 && uiState.effectsState.dispersionMaskBitmap == null) {
            renderer.sourceBitmap?.let { viewModel.analyzeSubject(it) }
        }

        if (assetIds[0] != activeInstance.assetId) {
            if (overlayEntry != null) {
                // Keep the overlay disabled while its video is being resolved.
                node.renderer.setOverlayTransform(
                    false, targetCell, targetAngle,
                    activeInstance.isMirrored, activeInstance.opacity, targetMode,
                )
                // The video is set before the transform is enabled, and the id is cached only
                // after both calls return, so a throw leaves the old id and the next apply tries
                // again.
                val overlayFile = viewModel.getLocalOverlayPath(overlayEntry)
                renderer.setOverlayVideo(context, overlayFile)
                node.renderer.setOverlayTransform(
                    true, targetCell, targetAngle, activeInstance.isMirrored, activeInstance.opacity, targetMode,
                )
                assetIds[0] = activeInstance.assetId
            } else {
                // With no matching available overlay the video is cleared and the cache reset, and
                // the transform is left as it was.
                node.renderer.setOverlayVideo(context, null)
                assetIds[0] = null
            }
        } else {
            node.renderer.setOverlayTransform(
                true, targetCell, targetAngle, activeInstance.isMirrored, activeInstance.opacity, targetMode,
            )
        }
    }
}
