/*
 * Holds one immutable set of makeup settings, a colour and an intensity for each kind; change it
 * with copy.
 */
package renrevik.ui.image.beauty.ui.beauty.model

/**
 * Colours are ARGB Ints; hex literals above Int.MAX_VALUE need toInt() to fit.
 */
data class MakeupParams(
    val lipstickColor: Int = 0xFFFF0000.toInt(),
    val lipstickIntensity: Float = 0f,
    val eyebrowColor: Int = 0xFF5D4037.toInt(),
    val eyebrowIntensity: Float = 0f,
    val eyeMakeupColor: Int = 0xFF8E24AA.toInt(), // 眼妆的默认颜色
    val eyeMakeupIntensity: Float = 0f,
    val blushColor: Int = 0xFFFFCDD2.toInt(), // 腮红的默认颜色
    val blushIntensity: Float = 0f,
) {
    companion object {
        val DEFAULT = MakeupParams()
    }
}
