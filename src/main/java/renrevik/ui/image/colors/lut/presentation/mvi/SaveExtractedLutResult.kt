/*
 * Saves extracted cube text as a new LUT with the base thumbnail, returning a failed Result
 * instead of throwing.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutItem

internal suspend fun LutColoringViewModel.saveExtractedLutResult(
    customTitle: String?,
    data: ExtractedLutDialogData,
): Result<LutItem> = runCatching {
    // A null or blank title falls back to the dialog's default.
    val title = if (customTitle.isNullOrBlank()) data.defaultTitle else customTitle
    // getOrThrow rethrows a failed save so that runCatching captures it.
    lutRepository.saveLut(title, data.cubeText, baseThumbnail).getOrThrow()
}
