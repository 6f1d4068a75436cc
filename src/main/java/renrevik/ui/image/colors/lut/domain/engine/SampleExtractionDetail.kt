package renrevik.ui.image.colors.lut.domain.engine

import android.graphics.Bitmap

/**
 * 样本提取过程产生的详细评估与结果。
 *
 * @property cubeText 生成的 .cube 文本内容。
 * @property dominantColors 提取到的主色列表。
 * @property previewHaldBitmap 由 LUT 渲染出的样例预览图。
 * @property sampleThumbnail 输入样本的缩略预览图。
 * @property contrastRatio 主色对比度指标。
 * @property isSkinProtected 是否开启了肤色保护逻辑。
 */
data class SampleExtractionDetail(
    val cubeText: String,
    val dominantColors: List<Int>,
    val previewHaldBitmap: Bitmap?,
    val sampleThumbnail: Bitmap? = null,
    val contrastRatio: Float = 1.35f,
    val isSkinProtected: Boolean = true,
)
