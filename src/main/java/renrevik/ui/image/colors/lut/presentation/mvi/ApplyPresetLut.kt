/*
 * Loads a preset's cube text into the engine, if it has any, then resyncs the engine parameters.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

internal suspend fun LutColoringViewModel.applyPresetLut(preset: FilmPresetItem) {
    preset.customCubeContent?.let { engine.loadLutFromText(it) }
    syncEngineParameters()
}
