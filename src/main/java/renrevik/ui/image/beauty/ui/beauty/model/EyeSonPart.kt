/*
 * Defines the fixed eye adjustment options as singletons, each with a display label and a drawable
 * icon for FacePart.SonPart, in a sealed hierarchy separate from the eyebrow options.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.annotation.DrawableRes
import com.evrimex.colors.R

sealed class EyeSonPart(override val name: String, @param:DrawableRes override val icon: Int) : FacePart.SonPart {
    data object EyeSize : EyeSonPart("大小", R.drawable.ic_eye_size)
    data object EyeWidth : EyeSonPart("眼宽", R.drawable.ic_eye_width)
    data object EyeHeight : EyeSonPart("眼高", R.drawable.ic_eye_height)
    data object InnerEyeCorner : EyeSonPart("内眼角", R.drawable.ic_eye_inner_eye_corner)
    data object OuterEyeCorner : EyeSonPart("外眼角", R.drawable.ic_eye_outer_eye_corner)
    /**
     * This label is also used by EyebrowPosition, as EyeTilt's is by EyebrowTilt, but data objects
     * compare by type, so options with equal labels stay distinct.
     */
    data object EyePosition : EyeSonPart("上下", R.drawable.ic_eye_position)
    data object EyeDistance : EyeSonPart("眼距", R.drawable.ic_eye_distance)
    data object EyeCornerLift : EyeSonPart("眼尾上扬", R.drawable.ic_eye_corner_lift)

    // 虹膜大小
    data object IrisSize : EyeSonPart("眼瞳大小", R.drawable.ic_eye_iris_size)
    data object EyeTilt : EyeSonPart("倾斜", R.drawable.ic_eye_tilt)
    data object LowerEyelid : EyeSonPart("眼睑下至", R.drawable.ic_eye_lower_eyelid)
}
