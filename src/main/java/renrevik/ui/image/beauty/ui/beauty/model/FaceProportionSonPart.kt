/*
 * Defines the proportion category's sub-parts as singleton data objects, each holding a display
 * name and a drawable resource id; FacePart.Proportion selects among them and its sonPartList
 * fixes their order.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.annotation.DrawableRes
import com.evrimex.colors.R

sealed class FaceProportionSonPart(
    override val name: String, @DrawableRes override val icon: Int
) : FacePart.SonPart {

    data object Forehead : FaceProportionSonPart("额头", R.drawable.ic_proportion_forehead)
    data object Atrium : FaceProportionSonPart("中庭", R.drawable.ic_proportion_atrium)
    data object Philtrum : FaceProportionSonPart("人中", R.drawable.ic_proportion_philtrum)
    data object Chin : FaceProportionSonPart("下庭", R.drawable.ic_proportion_chin)
    data object ShortFace : FaceProportionSonPart("短脸", R.drawable.ic_proportion_short_face)
}
