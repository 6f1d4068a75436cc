/*
 * Bakes the engine's current effect into cube text and stores it as a new LUT item. Whichever step
 * fails first ends the chain with a failed Result.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.lut.LutItem

private class LutBakeSaver(
    private val title: String,
    private val model: LutColoringViewModel
) : suspend (CoroutineScope) -> Result<LutItem> {

    override suspend operator fun invoke(scope: CoroutineScope): Result<LutItem> = runCatching {
        // A blank title gets the fixed name. Any other title is trimmed, so " Warm " becomes
        // "Warm".
        val finalName = if (title.isBlank()) "Custom_Film_Preset" else title.trim()
        val generatedCube = model.engine.bakeCurrentEffectToCube(finalName).getOrThrow()
        return@runCatching model.lutRepository.saveLut(
            name = finalName,
            cubeContent = generatedCube,
            thumbnail = model.baseThumbnail
        ).getOrThrow()
    }
}
