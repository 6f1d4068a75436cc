/*
 * Draws a frosted, rounded colour card over a copy of the source bitmap and saves the result to
 * the system gallery. The card's sizes start from a 320-unit reference width and are scaled to the
 * image. The single suspend function runs on the IO dispatcher and reads the bitmap, card offset,
 * luminance flag and swatches from the UI state. It paints the card fill, a gradient border, then
 * up to six swatch circles with hex labels, and hands the finished bitmap to GallerySaver. The
 * drawing copy is recycled in a finally block once saving ends, whether saving succeeded or threw.
 */
package renrevik.ui.image.photocolors.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri

import androidx.compose.ui.graphics.toArgb

import com.evrimex.colors.oppo.engine.GallerySaver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import renrevik.ui.image.photocolors.ImagePhotoColorsUiState

/**
 * 色卡全屏导出引擎
 *
 * 职责：将原图 Bitmap 与实时提取出的主题色布局动态重绘，生成与预览设计匹配的全尺寸色卡图。
 */
object CardExportEngine {

    /**
     * 生成并导出高清色卡
     */
    suspend fun exportAndSave(
        context: Context,
        uiState: ImagePhotoColorsUiState,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Result<Uri> = withContext(Dispatchers.IO) {
        // A null source bitmap, a failed copy or a save error becomes Result.failure instead of
        // being thrown to the caller.
        runCatching {
            val bitmap = uiState.bitmap ?: throw IllegalStateException("原图 Bitmap 为空")
            val imageW = bitmap.width.toFloat()
            val imageH = bitmap.height.toFloat()

            // 1. 复制原图出可绘制的可变 Bitmap
            val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            // The try begins only after the copy exists, so the finally block only ever recycles
            // the copy; the source bitmap in the UI state is never drawn on.
            try {
                val canvas = Canvas(mutableBitmap)

                // 2. 将 320 基准宽度映射到原图尺寸
                val scaleFactor = imageW / 320f

                // 色卡卡片内部尺寸规格（已转换为绝对像素）
                val hPadding = scaleFactor * 12f
                // Example: a 1080 px wide image gives scaleFactor 3.375, so the 12-unit side
                // padding becomes 40.5 px.
                val scaledCardContentPadding = 20f * scaleFactor
                val scaledGridSpacing = 16f * scaleFactor
                val scaledSwatchRadius = scaleFactor * 27f
                val scaledSpacingVertical = scaleFactor * 6f
                val scaledLabelHeight = scaleFactor * 11f
                // One row is the swatch diameter, a gap and the label line: 54 + 6 + 11 = 71
                // units.
                val scaledRowHeight = scaledSwatchRadius * 2f + scaledSpacingVertical + scaledLabelHeight
                // Two rows, top and bottom content padding, and one grid gap between the rows: 142
                // + 40 + 16 = 198 units, about 668 px at scale 3.375.
                val scaledCardHeight = scaledRowHeight * 2f + scaledCardContentPadding * 2f + scaledGridSpacing
                val cardWidth = imageW - (hPadding * 2)

                // 【核心坐标同步】
                // 将当前实时预览的微调偏移量也缩放并应用到导出画布上
                val previewOffsetY = uiState.cardOffsetY * scaleFactor
                // The resting position leaves one grid spacing below the card; the scaled offset
                // is added to it, so a negative offset lifts the card.
                val staticBottomY = imageH - scaledCardHeight - scaledGridSpacing
                // 锁定卡片位置在 [gridSpacing, 底部极限位] 之间，与预览的行为一致
                val finalCardTop = (staticBottomY + previewOffsetY).coerceIn(
                    scaledGridSpacing,
                    if (staticBottomY < scaledGridSpacing) scaledGridSpacing else staticBottomY
                )

                // 3. 绘制玻璃质感色卡主体背景
                val rect = RectF(hPadding, finalCardTop, hPadding + cardWidth, finalCardTop + scaledCardHeight)
                val radius = 32f * scaleFactor // 高清外圆角

                // 背景填充（半透明磨砂色）
                val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    // A dark image gets fill alpha 85; otherwise the alpha is 110.
                    color = if (uiState.isLuminanceDark) {
                        Color.argb(85, 255, 255, 255)
                    } else {
                        Color.argb(110, 255, 255, 255)
                    }
                    style = Paint.Style.FILL
                }
                canvas.drawRoundRect(rect, radius, radius, bgPaint)

                // 渐变描边玻璃防线
                val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.STROKE
                    // On small images the scaled stroke is held at no thinner than 2 px.
                    strokeWidth = (1.2f * scaleFactor).coerceAtLeast(2f) // 高清描边
                    // The gradient runs diagonally from the card's top-left to its bottom-right
                    // and is clamped beyond those points.
                    shader = LinearGradient(
                        hPadding, finalCardTop,
                        hPadding + cardWidth, finalCardTop + scaledCardHeight,
                        Color.argb(180, 255, 255, 255),
                        Color.argb(40, 255, 255, 255),
                        Shader.TileMode.CLAMP
                    )
                }
                canvas.drawRoundRect(rect, radius, radius, borderPaint)

                // 4. 绘制提取的色块和 HEX 文字
                val swatches = uiState.swatches
                if (swatches.isNotEmpty()) {
                    // Each column is a third of the card width, so a centre is half a column plus
                    // col column widths plus hPadding; for example, col 1 sits at 1.5 columns from
                    // the card edge.
                    val columnWidth = cardWidth / 3f
                    val startY = finalCardTop + scaledCardContentPadding

                    // HEX 文字画笔
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.WHITE
                        textSize = scaledLabelHeight
                        textAlign = Paint.Align.CENTER
                        isFakeBoldText = true
                    }

                    val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.FILL
                    }

                    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        style = Paint.Style.STROKE
                        strokeWidth = (1f * scaleFactor).coerceAtLeast(1.5f)
                        color = Color.argb(90, 255, 255, 255) // WhiteAlpha35
                    }

                    // 循环绘制最多 6 个色块（3x2 网格）
                    val limit = minOf(6, swatches.size)
                    // Indices 0 to 2 fill the first row and 3 to 5 the second; swatches beyond the
                    // sixth are not drawn.
                    for (index in 0 until limit) {
                        val row = index / 3
                        val col = index % 3

                        // 计算中心点坐标，第二行额外加上行间距
                        val centerX = (columnWidth / 2f) + (col * columnWidth + hPadding)
                        val rowTop = if (row == 0) {
                            startY
                        } else {
                            // The second row starts one full row height plus one grid spacing
                            // below the first row.
                            startY + scaledRowHeight + scaledGridSpacing
                        }
                        val centerY = rowTop + scaledSwatchRadius

                        val swatch = swatches[index]

                        // 绘制圆形色块体
                        circlePaint.color = swatch.color.toArgb()
                        // The fill is drawn first so the translucent ring at the same radius stays
                        // visible on the swatch edge; the label that follows has its baseline at
                        // the bottom of the row.
                        canvas.drawCircle(centerX, centerY, scaledSwatchRadius, circlePaint)

                        // 绘制抗锯齿半透明圆环边缘
                        canvas.drawCircle(centerX, centerY, scaledSwatchRadius, strokePaint)

                        // 绘制 HEX 文本色彩代码
                        canvas.drawText(swatch.hexCode, centerX, rowTop + scaledRowHeight, textPaint)
                    }
                }

                // 5. 保存到系统图库
                val fileName = "琉彩色卡_${System.currentTimeMillis()}"
                // The save call is the last expression of the try block, so its returned Uri
                // becomes the success value of the Result.
                GallerySaver.saveBitmap(
                    context,
                    mutableBitmap,
                    fileName,
                    format,
                    quality,
                    "Pictures/PhotoColors"
                )
            } finally {
                // 无论保存成功与否都释放绘制用的副本
                if (!mutableBitmap.isRecycled) {
                    mutableBitmap.recycle()
                }
            }
        }
    }
}
