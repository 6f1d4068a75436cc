/*
 * Holds crop mode as one immutable value: the box, image and crop rectangles, the chosen aspect
 * ratio, the image translation, and a flag for an ongoing gesture.
 */
package renrevik.ui.image.editor.core.model

import com.evrimex.colors.oppo.engine.AspectRatio
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.ImageTranslation

/**
 * Every rectangle starts as Rect.Zero, so it has no size until it is set.
 */
data class CropModeState(
    val cropBoxRect: Rect = Rect.Zero,
    val cropImageRect: Rect = Rect.Zero,
    val cropCropRect: Rect = Rect.Zero,
    val cropAspectRatio: AspectRatio = AspectRatio.Free,
    val cropImageTranslation: ImageTranslation = ImageTranslation(),
    val isGestureOperating: Boolean = false
) : EditorModeState
