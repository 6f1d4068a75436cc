/*
 * Lists the nose sub-parts the same way, as singleton data objects of a sealed class that fill in
 * FacePart.SonPart's name and icon.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.annotation.DrawableRes
import com.evrimex.colors.R

/**
 * 鼻子部位子部件
 */
sealed class NoseSonPart(
    override val name: String,
    @param:DrawableRes override val icon: Int
) : FacePart.SonPart { // 内部接口实现需要带 override

    /**
     * Adding an object here forces every exhaustive when over NoseSonPart to handle it.
     */
    data object NoseWing : NoseSonPart(name = "鼻翼", icon = R.drawable.ic_nose_wing)
    data object NoseTip : NoseSonPart(name = "鼻尖", icon = R.drawable.ic_nose_tip)
    data object NoseSize : NoseSonPart(name = "大小", icon = R.drawable.ic_nose_size)
    data object NosePosition : NoseSonPart(name = "提升", icon = R.drawable.ic_nose_position)
    data object NoseRidge : NoseSonPart(name = "鼻梁", icon = R.drawable.ic_nose_ridge)
    data object NoseBridge : NoseSonPart(name = "山根", icon = R.drawable.ic_nose_bridge)
}
