package renrevik.ui.image.colors.core.utils

import android.graphics.Color as AndroidColor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

import java.util.Locale

import kotlin.math.roundToInt

/**
 * 蒙版预览叠加层颜色
 */
val MASK_PREVIEW_COLOR = Color(0xFFFF2E2E)

/**
 * 蒙版预览叠加层透明度 (70%)
 */
val MASK_PREVIEW_ALPHA = 0.7f

/**
 * 将颜色做降饱和和压暗处理
 *
 * 处理策略：
 * 1. 提取输入颜色的 RGB 分量
 * 2. 转换至 HSL 空间分离出色相/饱和度/亮度三个通道
 * 3. 按参数等比缩放 S 与 L 分量
 * 4. 截断于 [0.0, 1.0] 合法区间
 * 5. 转换回颜色值
 *
 * 若输入颜色为 Gray、Black 或 White，则直接透传原值
 *
 * @param saturationMultiplier 饱和度缩放系数 (1.0 为无效果)
 * @param lightnessMultiplier  亮度缩放系数 (1.0 为无效果)
 * @return 降饱和/压暗后的颜色值
 */
fun Color.desaturateAndDarken(saturationMultiplier: Float, lightnessMultiplier: Float): Color {
    // These are exact matches only. Passing White through keeps the lightness multiplier from
    // darkening it.
    if (this == Color.Gray || this == Color.Black || this == Color.White) return this

    val argb = this.toArgb()
    val hsl = FloatArray(3)
    ColorUtils.RGBToHSL(AndroidColor.red(argb), AndroidColor.green(argb), AndroidColor.blue(argb), hsl)

    // For example, S 0.8 with multiplier 0.5 gives 0.4, while multiplier 2 on 0.8 clamps to 1.
    hsl[1] = (hsl[1] * saturationMultiplier).coerceIn(0f, 1f)
    hsl[2] = (hsl[2] * lightnessMultiplier).coerceIn(0f, 1f)

    // HSLToColor returns an opaque color, so the input alpha is not kept.
    return Color(ColorUtils.HSLToColor(hsl))
}

/**
 * 将 Float 参数值格式化为显示字符串
 *
 * @return 格式化后的字符串 (如 +3.00)
 */
fun Float.formatParam(): String = "%+.2f".format(Locale.getDefault(), this)

/**
 * 将 Float 参数四舍五入取整后格式化为带符号字符串
 *
 * @return 格式化后的字符串 (如 +3)
 */
fun Float.formatIntParam(): String = "%+d".format(Locale.getDefault(), this.roundToInt())
