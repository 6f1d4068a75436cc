/*
 * Lists the mouth sub-parts as a sealed class of singleton data objects, each passing its name and
 * drawable to FacePart.SonPart, so a when over them can be exhaustive.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.annotation.DrawableRes
import com.evrimex.colors.R

/**
 * 嘴巴部位子部件
 */
sealed class MouthSonPart(
    override val name: String,
    @param:DrawableRes override val icon: Int
) : FacePart.SonPart {

    /**
     * MouthSize shares its name with NoseSize, so tell sub-parts apart by object, not by name.
     */
    data object MouthSize : MouthSonPart(name = "大小", icon = R.drawable.ic_mouth_size)
    data object MouthPosition : MouthSonPart(name = "上下", icon = R.drawable.ic_mouth_position)
    data object MouthWidth : MouthSonPart(name = "宽度", icon = R.drawable.ic_mouth_width)
    data object MouthTilt : MouthSonPart(name = "倾斜", icon = R.drawable.ic_mouth_tilt)
    data object MouthPlump : MouthSonPart(name = "丰唇", icon = R.drawable.ic_mouth_plump)
    data object MouthMove : MouthSonPart(name = "左右", icon = R.drawable.ic_mouth_move)
    data object Smile : MouthSonPart(name = "微笑", icon = R.drawable.ic_mouth_smile)
    data object TeethWhitening : MouthSonPart(name = "白牙", icon = R.drawable.ic_mouth_teeth_whitening)
    data object MLip : MouthSonPart(name = "M唇", icon = R.drawable.ic_mouth_m_lip)

}
