/*
 * Defines the beauty tools with a display label and an icon for each, and maps each tool to the
 * DEFAULT entry of its matching BeautyProcessType.
 */
package renrevik.ui.image.beauty.ui.beauty.model

import androidx.compose.ui.graphics.vector.ImageVector

sealed class BeautyType(val name: String, val imageVector: ImageVector) {
    // 原子化美肤：独立的美白和磨皮
    data object Whitening : BeautyType("美白", BeautyIcons.whitening)
    data object Smoothing : BeautyType("磨皮", BeautyIcons.smoothing)
    
    // 其他工具类型
    data object Face : BeautyType("面部", BeautyIcons.face)
    data object ManualWarp : BeautyType("瘦脸瘦身", BeautyIcons.manualWarp)
    data object HairColor : BeautyType("发色", BeautyIcons.hairColor)
    data object Wrinkle : BeautyType("祛痘祛皱", BeautyIcons.wrinkle)
    data object Makeup : BeautyType("美妆", BeautyIcons.makeup)

    /**
     * The when covers every subclass, so this never returns null despite the nullable return type.
     */
    fun asBeautyProcessType(): BeautyProcessType? {
        return when (this) {
            Face -> BeautyProcessType.Face.DEFAULT
            Smoothing -> BeautyProcessType.Smoothing.DEFAULT
            Whitening -> BeautyProcessType.Whitening.DEFAULT
            ManualWarp -> BeautyProcessType.ManualWarp.DEFAULT
            HairColor -> BeautyProcessType.HairColor.DEFAULT
            Wrinkle -> BeautyProcessType.Wrinkle.DEFAULT
            Makeup -> BeautyProcessType.Makeup.DEFAULT
        }
    }


    companion object {
        /**
         * The list puts Whitening and Smoothing first, then the other tools, and is built once on
         * first access.
         */
        val entities by lazy { listOf(
            Whitening, Smoothing, Face, ManualWarp, HairColor, Wrinkle, Makeup
        ) }
    }
}
