/*
 * Holds the beauty screen's state: an optional loaded image with its face landmarks and per-region
 * mask buffers, an optional saved Uri, and a flags object. The top-level getters forward to
 * uiFlags, so callers read them straight off the state.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import android.net.Uri
import com.evrimex.colors.oppo.engine.CameraCallbacks
import com.evrimex.colors.oppo.engine.ConstantsHolder
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult
import java.nio.ByteBuffer

data class BeautyUiState(
    val imageState: ImageState? = null,
    val savedUri: Uri? = null,
    val uiFlags: UiFlags = UiFlags(),
) {
    val processing: CameraCallbacks
        get() = uiFlags.processing
    val selectedFaceIndex: Int
        get() = uiFlags.selectedFaceIndex
    val isComparing: Boolean
        get() = uiFlags.isComparing
    val isFaceSelectionMode: Boolean
        get() = uiFlags.isFaceSelectionMode

    /**
     * aspectRatio defaults to width divided by height as floats, so a 1080 by 1920 image gives
     * 0.5625. multiFaceMasks maps an Int key to that face's masks and starts empty.
     */
    data class ImageState(
        val bitmapId: String,
        val width: Int,
        val height: Int,
        val maskState: MaskState,
        val faceLandmarkerResult: FaceLandmarkerResult,
        val aspectRatio: Float = width.toFloat() / height,
        val hasHair: Boolean = false,
        val multiFaceMasks: Map<Int, MaskState> = emptyMap()
    ) {
        /**
         * Face and hair masks may be null; the lip, eyebrow, eye, blush and beauty buffers are
         * always present.
         */
        data class MaskState(
            val beautyMaskBuffer: ByteBuffer,
            val faceMaskBuffer: ByteBuffer?,
            val hairMaskBuffer: ByteBuffer?,
            val lipMaskBuffer: ByteBuffer,
            val eyebrowMaskBuffer: ByteBuffer,
            val eyeMaskBuffer: ByteBuffer,
            val blushMaskBuffer: ByteBuffer,
            val width: Int,
            val height: Int
        )
    }
}
