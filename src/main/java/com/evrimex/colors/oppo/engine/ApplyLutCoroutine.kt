/*
 * Saves an extracted LUT and reports the outcome to the view model. On success it selects the
 * saved LUT and announces its title, on failure it shows a fixed message, and in both cases it
 * clears resultSetter afterwards.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.event.ImageColorsUiEvent
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.viewmodel.ImageColorsEngineViewModel

class ApplyLutCoroutine(
    private val title: String,
    private val data: ExtractedLutDialogData,
    private val lutGenerator: LutGenerator,
    private val estimator: ValueSetter,
    private val model: ImageColorsEngineViewModel,
    private val formatMessage: String,
    private val infoMessage: String,
    private val resultSetter: ValueSetter
) : BinaryLambda<Any?, Any?, Any?> {

    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun apply() {
        // A blank title becomes null, so the elvis below falls back to data.defaultTitle; a title
        // of only spaces therefore saves under the default name.
        val job = if (TextUtils2.isBlank(title)) null else title

        val lutTitle = job ?: data.defaultTitle
        val cubeText = data.cubeText

        val uiState = (estimator.value as ImageColorsUiState)
        val placeholder = uiState.thumbnailPlaceholder

        val result = (lutGenerator as LutRepository).apply(lutTitle, cubeText, placeholder)

        if (result.isSuccess) {
            val savedLut = result.getOrNull() as LutItem

            // The state is read again rather than reusing uiState, so the copy starts from the
            // value current after the save.
            val uiStateInner = (estimator.value as ImageColorsUiState)
            val lutUiState = uiStateInner.globalParams.lutUiState

            // The saved id goes into the first copy parameter, and the other fields keep their
            // current values.
            val updatedState = lutUiState.copy(savedLut.id)
            model.onEvent(ImageColorsUiEvent.OnLutChanged(updatedState))
            model.onIntent(ImageColorsIntent.OnAdjustmentFinished)
            val msg = String.format(formatMessage, savedLut.title)
            model.onIntent(ImageColorsIntent.ShowInfoMessage(msg))
        }

        // A failure shows the fixed infoMessage instead of the formatted success text.
        if (result.exceptionOrNull() != null) {
            model.onIntent(ImageColorsIntent.ShowInfoMessage(infoMessage))
        }

        // This runs after either outcome, so resultSetter is reset once the save returns, whether
        // or not it succeeded.
        resultSetter.value = null
    }

    /**
     * The argument is ignored, the work runs in apply, and Unit is returned.
     */
    override suspend fun invoke(p1: Any?): Any? {
        apply()
        return Unit
    }
}
