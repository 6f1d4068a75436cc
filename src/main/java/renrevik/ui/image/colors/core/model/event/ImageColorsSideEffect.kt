/*
 * Models a one-off capture request: the full bitmap plus a callback that receives the resulting
 * Bitmap.
 */
package renrevik.ui.image.colors.core.model.event

import android.graphics.Bitmap

sealed interface ImageColorsSideEffect {
    data class Capture(
        val fullBitmap: Bitmap,
        val onCapture: (Bitmap) -> Unit
    ) : ImageColorsSideEffect
}
