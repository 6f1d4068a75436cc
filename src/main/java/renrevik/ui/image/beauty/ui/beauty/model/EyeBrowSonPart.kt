/*
 * Defines the fixed eyebrow adjustment options, each a singleton pairing a display label with a
 * drawable icon through the FacePart.SonPart contract.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.annotation.DrawableRes
import com.evrimex.colors.R

/**
 * Because the class is sealed, a when over EyeBrowSonPart can cover every option without an else
 * branch.
 */
sealed class EyeBrowSonPart(override val name: String, @param:DrawableRes override val icon: Int) : FacePart.SonPart {
    data object EyebrowHeight : EyeBrowSonPart("粗细", R.drawable.ic_eyebrow_height)
    data object EyebrowWidth : EyeBrowSonPart("长短", R.drawable.ic_eyebrow_width)
    data object EyebrowTilt : EyeBrowSonPart("倾斜", R.drawable.ic_eyebrow_tilt)
    data object EyebrowPosition : EyeBrowSonPart("上下", R.drawable.ic_eyebrow_position)
    data object EyebrowPeak : EyeBrowSonPart("眉峰", R.drawable.ic_eyebrow_peak)
    data object EyebrowDistance : EyeBrowSonPart("间距", R.drawable.ic_eyebrow_distance)
    data object EyebrowInnerDistance : EyeBrowSonPart("眉头间距", R.drawable.ic_eyebrow_inner_distance)
}
