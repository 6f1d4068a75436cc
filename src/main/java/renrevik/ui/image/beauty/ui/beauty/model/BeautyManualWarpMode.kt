/*
 * Lists three manual warp modes as a closed set of singleton objects, each pairing a display name
 * with a drawable resource id.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import com.evrimex.colors.R

sealed class BeautyManualWarpMode(
    val name: String,
    val icon: Int,
) {
    data object Classic : BeautyManualWarpMode(
        name = "经典",
        icon = R.drawable.ic_manual_classic,
    )

    data object Recover : BeautyManualWarpMode(
        name = "恢复",
        icon = R.drawable.ic_manual_recover,
    )

    data object Fast : BeautyManualWarpMode(
        name = "快速",
        icon = R.drawable.ic_manual_fast,
    )
}
