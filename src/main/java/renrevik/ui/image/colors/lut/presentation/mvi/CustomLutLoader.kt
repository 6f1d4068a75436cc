/*
 * Suspendable action that reads a custom LUT's cube text from the repository and hands it to the
 * view model's engine.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.lut.LutItem

private class CustomLutLoader(
    private val model: LutColoringViewModel,
    private val customLut: LutItem
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val lutContent = model.lutRepository.loadLutContent(customLut)
        if (!lutContent.isNullOrEmpty()) {
            model.engine.loadLutFromText(lutContent)
        }

        // This runs even when the content was null or empty, and in that case the engine's current
        // LUT is left in place.
        model.syncEngineParameters()
    }
}
