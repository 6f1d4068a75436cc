/*
 * Renders the engine's current result at the source bitmap's width and height, then writes it to
 * the gallery and returns the saved Uri. A failure in either rendering or saving is caught into a
 * failed Result. The rendered bitmap is recycled after saving, whether or not saving succeeded.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import com.evrimex.colors.oppo.engine.GallerySaver.saveBitmap

private class ExportedImageSaver(
    private val model: LutColoringViewModel,
    private val srcBmp: Bitmap,
    private val format: Bitmap.CompressFormat,
    private val quality: Int
) : suspend (CoroutineScope) -> Result<Uri> {

    override suspend operator fun invoke(scope: CoroutineScope): Result<Uri> {
        return runCatching {
            // getOrThrow turns an export failure into an exception, which runCatching then
            // captures.
            val highResBitmap = model.engine.exportFullResolution(
                outWidth = srcBmp.width,
                outHeight = srcBmp.height
            ).getOrThrow()

            return@runCatching try {
                saveBitmap(
                    context = model.context,
                    bitmap = highResBitmap,
                    fileName = "FILM_${System.currentTimeMillis()}",
                    format = format,
                    quality = quality
                )
            } finally {
                if (!highResBitmap.isRecycled) {
                    highResBitmap.recycle()
                }
            }
        }
    }
}
