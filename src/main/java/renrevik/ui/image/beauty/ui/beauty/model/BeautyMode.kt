package renrevik.ui.image.beauty.ui.beauty.model

/**
 * 原子美颜模式
 */
sealed interface BeautyMode {
    /** 无变化 */
    data class None(val baking: Boolean = false, val forceReadback: Boolean = false) : BeautyMode
    /** 智能美肤参数 */
    data class Smoothing(val value: Float) : BeautyMode
    /** 智能美白流程 */
    data class Whitening(val value: Float) : BeautyMode
    /** 面部参数映射表 */
    data class Face(val faceParamsMap: Map<Int, FaceParams>) : BeautyMode
    /** 发色参数 */
    data class HairColor(val color: Int, val intensity: Float) : BeautyMode
    /** 祛痘祛皱事件及擦除状态 */
    data class Wrinkle(val event: WrinkleEvent? = null, val isErasing: Boolean = false) : BeautyMode
    /** 彩妆参数映射表 */
    data class Makeup(val makeupParamsMap: Map<Int, MakeupParams>) : BeautyMode
    /** 手动瘦脸瘦身 */
    data class Manual(val event: ManualWarpEvent? = null) : BeautyMode
}
