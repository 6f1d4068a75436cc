/*
 * Holds the relight screen's immutable state: the source and depth bitmaps, the chosen preset and
 * its parameters, the processing status, the export URI, the image size and any error. Export is
 * allowed only when both bitmaps are present and the status is CoroutineStatus.
 */
package renrevik.ui.image.relight.model

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.CoroutineStatus

data class RelightUiState(
    val originalBitmap: Bitmap? = null,
    val depthBitmap: Bitmap? = null,
    val selectedPreset: StudioPreset = StudioPreset.STUDIO_WARM,
    val currentParams: StudioPresetParams = StudioPreset.STUDIO_WARM.defaultParams,
    val isComparingOriginal: Boolean = false,
    val processing: CameraCallbacks = CoroutineStatus,
    val downloadUri: Uri? = null,
    val imageSize: IntSize = IntSize.Zero,
    val error: String? = null
) {
    val canExport: Boolean
        get() = isTexturesReady() && processing is CoroutineStatus

    fun isTexturesReady(): Boolean {
        return originalBitmap != null && depthBitmap != null
    }
}
