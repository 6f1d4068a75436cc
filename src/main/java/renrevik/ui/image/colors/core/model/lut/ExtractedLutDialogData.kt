/*
 * Holds what a successful extraction passes to its dialog (see LutExtractionStep.Success): cube
 * text, default title, dominant colors and optional preview bitmaps.
 */
package renrevik.ui.image.colors.core.model.lut

import android.graphics.Bitmap

data class ExtractedLutDialogData(
    val cubeText: String,
    val defaultTitle: String,
    val dominantColors: List<Int>,
    val previewHaldBitmap: Bitmap?,
    val sampleThumbnail: Bitmap?,
    val contrastRatio: Float = 1.35f,
    val isSkinProtected: Boolean = true
)
