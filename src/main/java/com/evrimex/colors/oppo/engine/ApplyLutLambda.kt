package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.state.LutProcessUiState

/**
 * Loads a LUT from [uri] and [bitmap]. On success the state takes the new LUT id,
 * [onDone] runs and [successMessage] is reported; on failure [failureMessage] is reported.
 */
suspend fun applyLut(
    generator: LutGenerator,
    uri: Uri,
    bitmap: Bitmap,
    onState: (LutProcessUiState) -> Unit,
    state: LutProcessUiState,
    onDone: () -> Unit,
    onMessage: (String) -> Unit,
    successMessage: String,
    failureMessage: String,
) {
    (generator as LutRepository).importLut(uri, bitmap)
        .onSuccess { lut: LutItem ->
            // Only the LUT id changes; every other field keeps its default.
            onState(state.copy(lut.id))
            // onDone runs only after the new state is published and before the success message; on
            // failure neither state nor onDone is touched.
            onDone()
            onMessage(successMessage)
        }
        .onFailure { onMessage(failureMessage) }
}
