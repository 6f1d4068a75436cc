/*
 * Wraps a downstream collector and turns each emitted value into saved images before passing a
 * result on. The mode byte picks a branch, and each branch casts the value and the source to its
 * own types, so a mismatch throws ClassCastException. Each branch saves through saveBitmap with
 * the given format and quality, then emits either that result, Unit, or a list of results.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlinx.coroutines.flow.FlowCollector
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.collage.collages.ImageCollagesViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel
import renrevik.ui.image.tools.noise.NoiseImageViewModel

/**
 * Format and quality go unchanged to every saveBitmap call, and source is typed only inside emit.
 */
class ImageExportPipeline(
    private val downstream: FlowCollector<Any?>,
    private val source: Any,
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
    private val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0x0 -> {
                val bitmaps = value as ContentSet<*>
                bitmaps.forEachIndexed { i, it ->
                    val bitmap = BitmapFactory.decodeFile(it as String) ?: return@forEachIndexed
                    val context = (source as ImageProcessor).context
                    // The index suffix keeps names distinct when several files are saved in the
                    // same millisecond.
                    val saveName = "PS_GIF_${System.currentTimeMillis()}_$i"
                    context.saveBitmap(bitmap, saveName, format, quality)
                }
                // Unit is emitted once after the whole set, not once per file.
                downstream.emit(Unit)
            }

            0x1 -> {
                val vm = source as GradientViewModel
                val bitmap = value as Bitmap?
                (if (bitmap == null) {
                    // A null value yields a blank ARGB_8888 bitmap sized to the view model's
                    // gradient size.
                    Bitmap.createBitmap(
                        vm.gradientIntSize.width,
                        vm.gradientIntSize.height,
                        Bitmap.Config.ARGB_8888
                    )
                } else {
                    // The copy is mutable, so the gradient can be drawn on it without touching the
                    // input bitmap.
                    bitmap.copy(Bitmap.Config.ARGB_8888, true)
                })
                    .apply { setHasAlpha(true) }
                    .asImageBitmap()
                    .apply {
                        val size = IntSize(width, height).toSize()
                        val canvas = androidx.compose.ui.graphics.Canvas(this)
                        val gradient =
                            vm.getBrush(size)
                                ?: return@apply
                        val paint = AndroidPaint().apply {
                            shader = gradient.createShader(size)
                            alpha = vm.alpha
                        }
                        canvas.drawRect(
                            Rect(
                                Offset.Zero,
                                size
                            ), paint
                        )
                    }
                    .asAndroidBitmap()
                    .run { vm.context.saveBitmap(this, format = format, quality = quality) }
                    .run { downstream.emit(this) }
            }

            0x2 -> {
                val bitmap = value as Bitmap?
                val vm = source as EventSource
                vm.context.saveBitmap(bitmap, format = format, quality = quality)
                    .run { downstream.emit(this) }
            }

            0x3 -> {
                val bitmap = value as Bitmap?
                val vm = source as ImageCollagesViewModel
                vm.context.saveBitmap(bitmap, format = format, quality = quality)
                    .run { downstream.emit(this) }
            }

            0x4 -> {
                val bitmap = value as Bitmap?
                val vm = source as NoiseImageViewModel
                // Unlike the branches around it, this one passes an explicit time-based file name.
                val fileName = HashUtils.nameWithTime(System.currentTimeMillis(), "Noise_")
                vm.context.saveBitmap(bitmap, fileName, format, quality)
                    .run { downstream.emit(this) }
            }

            0x5 -> {
                value as PdfRenderer
                val vm = source as NoiseHost
                // Each lookup entry is used as a page index, and map collects every saveBitmap
                // result into the list emitted below.
                vm.lookup.map {
                    val page = value.openPage(it)
                    val bitmap =
                        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT)
                    // The page is rendered into a transparent bitmap first and then drawn over a
                    // white fill, so transparent areas come out white.
                    val finalBitmap =
                        Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                    // Only one page may be open at a time
                    page.close()
                    Canvas(finalBitmap).apply {
                        drawColor(Color.White.toArgb()) // Set background color
                        drawBitmap(
                            bitmap,
                            0f,
                            0f,
                            Paint().apply {
                                isAntiAlias = true
                            })
                    }
                    val name = "PS_PDF_${System.currentTimeMillis()}_$it"
                    vm.holder.saveBitmap(finalBitmap, name, format, quality)
                }.run {
                    // The renderer is closed only after every listed page is rendered, and before
                    // the emit.
                    value.close()
                    downstream.emit(this)
                }
            }

            else -> {
                // Any mode outside 0 to 5 lands here and saves through the view model's
                // application.
                val bitmap = value as Bitmap?
                val vm = source as RemoveBackgroundViewModel
                vm.application.saveBitmap(bitmap, format = format, quality = quality)
                    .run { downstream.emit(this) }
            }
        }
    }
}
