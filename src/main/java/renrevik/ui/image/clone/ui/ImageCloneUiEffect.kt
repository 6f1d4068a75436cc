package renrevik.ui.image.clone.ui

import android.graphics.Bitmap
import android.net.Uri

/**
 * Events sent alongside ImageCloneUiState; each subtype carries only the data its event needs.
 */
sealed interface ImageCloneUiEffect {
    /** Bake finished — [bakedBitmap] is the baked Bitmap. */
    data class BakeSuccess(val bakedBitmap: Bitmap) : ImageCloneUiEffect
    /** Save finished — [uri] is the saved image's location. */
    data class SaveSuccess(val uri: Uri) : ImageCloneUiEffect
    /** Surface a transient toast. */
    data class ShowToast(val message: String) : ImageCloneUiEffect
    /** Navigate back. */
    data object NavigateBack : ImageCloneUiEffect
}
