package renrevik.ui.image.editor.core.model

import android.graphics.Bitmap

/**
 * State holder for the Blend tab's image and filter strips.
 */
data class BlendModeState(
    val blendImageList: List<BlendImageValue> = emptyList(),
    val blendFilterList: List<BlendFilterValue> = emptyList(),
    /** Index into [blendImageList]. */
    val currentBlendImageIndex: Int = -1,
    /** Index into [blendFilterList]. */
    val currentBlendFilterIndex: Int = 0,
    val currentOverlayBitmap: Bitmap? = null,
    val blendNoneBitmap: Bitmap? = null,
    val blendAlpha: Float = 1f,
) : EditorModeState
