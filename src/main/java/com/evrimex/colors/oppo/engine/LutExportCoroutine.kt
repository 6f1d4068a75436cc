/*
 * Exports the current LUT as an extension on LutExporter, using the shared UI state flow to drive
 * the processing indicator. It first shows an exporting message, then resolves and sanitises the
 * file name base. Baking and encoding run on Dispatchers.Default. Afterwards the state either
 * stores the success info or carries an error message, and both outcomes clear isProcessing and
 * the indicator.
 */
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.R
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.lut.LutExportFormat
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.lut.generateDefaultLutTitle
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

// MARK: - Internal LUT Export

suspend fun LutExporter.exportLut(
    stateHolder: MutableStateFlow<ImageColorsUiState>,
    baseName: String,
    format: LutExportFormat,
    keepAlpha: Boolean
) {
    val exportingTitle = context.getString(R.string.image_colors_core_lut_exporting_title)
    stateHolder.update {
        it.copy(
            processingIndicatorMessage = ActiveMessage(exportingTitle),
            isProcessing = true
        )
    }

    try {
        val trimmed = baseName.trim()
        // A blank or whitespace-only name such as "  " trims to empty and falls back to
        // generateDefaultLutTitle().
        val resolvedBase = trimmed.ifEmpty { generateDefaultLutTitle() }
        // Characters that are not allowed in file names become underscores.
        val fileNameBase = Pattern.compile("[\\\\/:*?\"<>|\\s]").matcher(resolvedBase).replaceAll("_")

        // bakeAndEncodeLut receives both the unsanitised name and the sanitised base; for example
        // "My LUT:1" becomes the base "My_LUT_1", because spaces and colons each turn into an
        // underscore.
        val info: LutExportSuccessInfo = withContext(Dispatchers.Default) {
            bakeAndEncodeLut(stateHolder, resolvedBase, keepAlpha, format, fileNameBase)
        }

        stateHolder.update {
            it.copy(
                processingIndicatorMessage = InactiveMessage,
                isProcessing = false,
                lutExportSuccessInfo = info
            )
        }
    } catch (e: Exception) {
        // Any exception from name handling, baking or encoding lands here and is not rethrown, so
        // the caller sees only the bake-failed message in the state.
        stateHolder.update {
            it.copy(
                processingIndicatorMessage = InactiveMessage,
                errorMessage = context.getString(R.string.image_colors_core_lut_toast_bake_failed),
                isProcessing = false
            )
        }
    }
}
