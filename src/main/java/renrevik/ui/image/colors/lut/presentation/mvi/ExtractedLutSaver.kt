/*
 * Saves extracted cube text as a new LUT item, using the view model's base thumbnail. A repository
 * failure is returned as a failed Result.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutItem

private class ExtractedLutSaver(
    private val customTitle: String,
    private val data: ExtractedLutDialogData,
    private val model: LutColoringViewModel
) : suspend (CoroutineScope) -> Result<LutItem> {

    override suspend operator fun invoke(scope: CoroutineScope): Result<LutItem> = runCatching {
        // A blank title such as "  " falls back to data.defaultTitle. A non-blank title is used as
        // given, without trimming.
        val finalName = customTitle.takeIf { it.isNotBlank() } ?: data.defaultTitle
        return@runCatching model.lutRepository.saveLut(
            name = finalName,
            cubeContent = data.cubeText,
            thumbnail = model.baseThumbnail
        ).getOrThrow()
    }
}
