/*
 * Fetches a saved LUT's cube text, loads it into the engine and reports whether the load
 * succeeded.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import renrevik.ui.image.colors.core.model.lut.LutItem

internal suspend fun LutColoringViewModel.loadCustomLutSuccess(item: LutItem): Boolean {
    val content = lutRepository.loadCubeText(item)
    if (content.isNullOrEmpty()) return false
    // A failed load yields false, but the parameters are still resynced.
    val loaded = engine.loadLutFromText(content).getOrDefault(false)
    syncEngineParameters()
    return loaded
}
