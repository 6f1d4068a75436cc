/*
 * Holds an immutable RGB colour with float channels, rejecting NaN or infinite values when it is
 * built and clamping to 0..1 only on conversion. toArgbInt and toHex both clamp first, then scale
 * by 255 and round, so the two outputs agree channel for channel.
 */
package renrevik.ui.image.tyndall.engine

/**
 * RGB 颜色
 *
 * 所有分量必须为有限数，超出 0-1 范围由 [coerceIn] 显式处理。
 * 构造后为不可变数据类。
 */
data class ColorRGB(
    val r: Float = 1f,
    val g: Float = 1f,
    val b: Float = 1f
) {
    init {
        require(r.isFinite() && g.isFinite() && b.isFinite()) { 
            "RGB components must be finite" 
        }
    }

    companion object {
        val White = ColorRGB(1f, 1f, 1f)
        val Black = ColorRGB(0f, 0f, 0f)
    }

    /** 截断到 0-1 范围 */
    fun coerceIn(): ColorRGB {
        return ColorRGB(
            r.coerceIn(0f, 1f),
            g.coerceIn(0f, 1f),
            b.coerceIn(0f, 1f)
        )
    }

    /** 亮度 */
    fun luminance(): Float {
        // The weights sum to 1, so White gives 1.0 and Black 0. Channels are not clamped here, so
        // out-of-range inputs give out-of-range results.
        return 0.299f * r + 0.587f * g + 0.114f * b
    }

    /** 转 Android Color Int (ARGB8888) */
    fun toArgbInt(alpha: Int = 255): Int {
        val clamped = coerceIn()
        val a = alpha.coerceIn(0, 255)
        // Adding 0.5 before truncating rounds half up: 0.5f * 255 = 127.5, plus 0.5 gives 128.
        val rr = (clamped.r * 255f + 0.5f).toInt()
        val gg = (clamped.g * 255f + 0.5f).toInt()
        val bb = (clamped.b * 255f + 0.5f).toInt()
        return (a shl 24) or (rr shl 16) or (gg shl 8) or bb
    }

    /** 转 Hex 字符串 (#RRGGBB) */
    fun toHex(): String {
        val c = coerceIn()
        val rr = (c.r * 255f + 0.5f).toInt()
        val gg = (c.g * 255f + 0.5f).toInt()
        val bb = (c.b * 255f + 0.5f).toInt()
        return "#%02X%02X%02X".format(rr, gg, bb)
    }
}
