/*
 * Holds four colour adjustments, one value per entry of adjustFilters, and renders a preview from
 * currentBitmap whenever a value changes. Selecting an entry only sets adjustIndex. Changing a
 * value stores it under that index and asks launchPreview to rebuild adjustBitmap.
 * adjustProcessBitmap passes values 0..3 to adjustPixels by position, so the list order must match
 * that function's parameters.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.graphics.Bitmap
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BrightnessMedium
import androidx.compose.material.icons.outlined.Contrast
import androidx.compose.material.icons.outlined.InvertColors
import androidx.compose.material.icons.outlined.WbSunny
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.math.roundToInt

/**
 * One adjustment: its slider range and the value at which it leaves the image unchanged.
 */
data class AdjustFilter(
    val name: String,
    val imageVector: ImageVector,
    val range: ClosedFloatingPointRange<Float>,
    val defValue: Float
)

// 顺序即 adjustPixels 的参数顺序：亮度、对比、饱和、色温
val adjustFilters: List<AdjustFilter> = listOf(
    AdjustFilter("亮度", Icons.Outlined.BrightnessMedium, -1f..1f, 0f),
    AdjustFilter("对比", Icons.Outlined.Contrast, 0f..2f, 1f),
    AdjustFilter("饱和", Icons.Outlined.InvertColors, 0f..2f, 1f),
    AdjustFilter("色温", Icons.Outlined.WbSunny, -1f..1f, 0f),
)

interface AdjustStateScope {
    var currentBitmap: Bitmap
    var adjustBitmap: Bitmap // 调节预览
    var adjustIndex: Int // -1 表示未选
    // 每个调节项当前的值，下标同 adjustFilterList
    val adjustValues: MutableList<Float>
    val adjustFilterList: List<AdjustFilter>

    /**
     * With nothing selected the slider shows 0 on a 0..1 range, whatever the stored values are.
     */
    val adjustValue: Float
        get() = if (adjustIndex == -1) 0f else adjustValues[adjustIndex]
    val adjustValueRange: ClosedFloatingPointRange<Float>
        get() = if (adjustIndex == -1) 0f..1f else adjustFilterList[adjustIndex].range

    fun adjustChangeFilter(index: Int) {
        adjustIndex = index
    }

    fun adjustChangeValue(value: Float) {
        // A value arriving with no entry selected is dropped and no preview is started.
        if (adjustIndex == -1) return
        adjustValues[adjustIndex] = value
        updateAdjustBitmap()
    }

    /**
     * Clears every value and the selection, then rebuilds the preview, which now returns
     * currentBitmap itself.
     */
    fun adjustReset() {
        adjustCancel()
        updateAdjustBitmap()
    }

    // 在后台运行预览计算，新的一次取代未完成的旧的
    fun launchPreview(block: () -> Unit)

    fun updateAdjustBitmap() {
        launchPreview { adjustBitmap = adjustProcessBitmap() }
    }

    fun adjustCancel() {
        adjustFilterList.forEachIndexed { index, filter -> adjustValues[index] = filter.defValue }
        adjustIndex = -1
    }

    // 全部为默认值时图片不变
    fun adjustProcessBitmap(): Bitmap =
        if (adjustFilterList.indices.all { adjustValues[it] == adjustFilterList[it].defValue }) currentBitmap
        else adjustPixels(currentBitmap, adjustValues[0], adjustValues[1], adjustValues[2], adjustValues[3])
}

/**
 * Applies brightness, contrast, saturation and warmth to every pixel, in that order, keeping
 * alpha. Values at their defaults leave the pixel as it was.
 */
fun adjustPixels(
    source: Bitmap,
    brightnessValue: Float,
    contrast: Float,
    saturation: Float,
    warmthValue: Float
): Bitmap {
    // Brightness -1..1 becomes a shift of -255..255 per channel, and warmth -1..1 becomes a shift
    // of -40..40 added to red and taken from blue.
    val brightness = brightnessValue * 255f
    val warmth = warmthValue * 40f
    val width = source.width
    val height = source.height
    val pixels = IntArray(width * height)
    source.getPixels(pixels, 0, width, 0, 0, width, height)
    for (i in pixels.indices) {
        val color = pixels[i]
        var r = ((color shr 16) and 0xFF) + brightness
        var g = ((color shr 8) and 0xFF) + brightness
        var b = (color and 0xFF) + brightness
        // Contrast scales the distance from mid-grey 128: at 1.5 a channel of 200 becomes 236, and
        // at 0 every channel flattens to 128.
        r = (r - 128f) * contrast + 128f
        g = (g - 128f) * contrast + 128f
        b = (b - 128f) * contrast + 128f
        // Saturation blends each channel with this luma-weighted grey; 0 gives grey and 2 doubles
        // the distance. For (100,150,200) at saturation 0 and warmth 0.5, grey is 140.75, giving
        // (161,141,121).
        val gray = 0.299f * r + 0.587f * g + 0.114f * b
        r = gray + (r - gray) * saturation + warmth
        g = gray + (g - gray) * saturation
        b = gray + (b - gray) * saturation - warmth
        // Channels are clamped only here, so they may run outside 0..255 between steps; the
        // source's alpha byte is copied unchanged.
        pixels[i] = (color and 0xFF000000.toInt()) or
            (r.roundToInt().coerceIn(0, 255) shl 16) or
            (g.roundToInt().coerceIn(0, 255) shl 8) or
            b.roundToInt().coerceIn(0, 255)
    }
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    out.setPixels(pixels, 0, width, 0, 0, width, height)
    return out
}
