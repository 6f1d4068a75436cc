/*
 * Turns an image picked by URI into extracted LUT data, moving the shared extraction step through
 * Scanning to either Success or Error. Decoding and extraction run on the IO dispatcher, and the
 * step state is written from the caller's context. On success, the scan is shown with its dominant
 * colors for three seconds before a long-press haptic and the Success step.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutExtractionStep

// MARK: - Internal LUT Parsing

suspend fun extractLut(
    lutTitlePrefix: String,
    errorMessage: String,
    context: Context,
    selectedUri: Uri,
    lutImagePickerLauncher: MutableState<LutExtractionStep>,
    view: HapticFeedback
) {
    // Decode the picked image on the IO dispatcher.
    val bitmap: Bitmap? = withContext(Dispatchers.IO) {
        try {
            // A null stream from openInputStream yields a null bitmap, and decodeStream also
            // returns null for data it cannot decode.
            context.contentResolver.openInputStream(selectedUri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            // A missing file and a denied permission are both treated like an undecodable image.
            null
        } catch (e: SecurityException) {
            null
        }
    }

    // Every decode failure stops here with the Error step, so no extraction is attempted.
    if (bitmap == null) {
        lutImagePickerLauncher.value = LutExtractionStep.Error(errorMessage)
        return
    }

    // Transition to the Scanning step with the bitmap for display.
    lutImagePickerLauncher.value = LutExtractionStep.Scanning(bitmap)

    // Keeps only the last four digits of the epoch milliseconds, so a value ending in 123456 gives
    // the title "prefix 3456", and titles can repeat.
    val timestamp = System.currentTimeMillis() % 10_000
    val lutTitle = "$lutTitlePrefix $timestamp"

    // Run the LUT extraction on the IO dispatcher.
    val result: Result<ExtractedLutDialogData> = withContext(Dispatchers.IO) {
        extractLutFromBitmap(bitmap, lutTitle)
    }

    // A failed Result passes no detail to the UI; the caller-supplied errorMessage is shown
    // instead.
    result.fold(
        onSuccess = { success ->
            // Show the dominant colors for 3 seconds before reporting success.
            lutImagePickerLauncher.value = LutExtractionStep.Scanning(bitmap, success.dominantColors)
            delay(3000L)

            view.performHapticFeedback(HapticFeedbackType.LongPress)
            lutImagePickerLauncher.value = LutExtractionStep.Success(success)
        },
        onFailure = {
            lutImagePickerLauncher.value = LutExtractionStep.Error(errorMessage)
        }
    )
}
