/*
 * Runs one setup step on the view model, chosen by mode: 0 initializes the vision processor, and
 * any other value loads the asset manager.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

internal class VisionInitTask(
    private val model: CinemagraphViewModel,
    private val mode: Byte,
) {
    suspend fun run() {
        when (mode.toInt()) {
            // A failed initialization is logged, not rethrown, so run still returns normally.
            0 -> model.visionProcessor.initialize().onFailure { throwable ->
                Log.e(AppLogs.vision.tag, "VisionProcessor 初始化失败", throwable)
            }
            else -> model.assetManager.load()
        }
    }
}
