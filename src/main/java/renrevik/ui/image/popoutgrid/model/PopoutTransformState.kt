package renrevik.ui.image.popoutgrid.model

/**
 * 画布浮层变换状态
 * @param translationX 平移 X
 * @param translationY 平移 Y
 * @param scale 缩放 0.4–4.0
 * @param rotation 预留，画布浮层暂不旋转
 * @param zOrderInFront true=主图浮于上方，false=副图浮于上方
 */
data class PopoutTransformState(
    val translationX: Float = 0f,
    val translationY: Float = 0f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val zOrderInFront: Boolean = true,
)
