/*
 * Applies a film preset by loading its cube text into the engine when it has one, then syncs the
 * engine parameters either way.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import kotlinx.coroutines.CoroutineScope

private class PresetLutLoader(
    private val model: LutColoringViewModel,
    private val preset: FilmPresetItem
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        preset.customCubeContent?.let { model.engine.loadLutFromText(it) }
        model.syncEngineParameters()
    }
}
