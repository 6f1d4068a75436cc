/*
 * Models extraction as scanning, success or error, each state carrying only the data that state
 * needs.
 */
package renrevik.ui.image.colors.core.model.lut

import android.graphics.Bitmap

sealed interface LutExtractionStep {
    data class Scanning(
        val sampleBitmap: Bitmap,
        val dominantColors: List<Int> = emptyList()
    ) : LutExtractionStep
    data class Success(
        val data: ExtractedLutDialogData
    ) : LutExtractionStep
    data class Error(
        val message: String? = null
    ) : LutExtractionStep
}
