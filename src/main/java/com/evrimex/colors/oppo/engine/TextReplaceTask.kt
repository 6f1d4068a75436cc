/*
 * Erases one OCR text line from an image and puts that same text back as a new editable layer at
 * the box position. The cleaner gets the source and a mask of the text box. Its result is scaled
 * back to the source size and saved. The text style is read from the uncleaned pixels. A snapshot
 * with the new layer list goes to an applier on the main dispatcher. Two helpers build suspend
 * blocks that load or collect a range. A GIF block parses the file, draws each frame onto a shared
 * canvas according to the previous frame's disposal, then saves each frame and emits its path.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.util.Log

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.IntSize

import com.evrimex.colors.R

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import renrevik.ui.image.textreplace.domain.model.OcrTextLine
import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.domain.model.TextFamilyValue
import renrevik.ui.image.textreplace.domain.model.TextItem
import renrevik.ui.image.textreplace.domain.model.TranslationValue
import renrevik.ui.image.textreplace.domain.usecase.MaskGenerator
import renrevik.ui.image.textreplace.domain.usecase.TextStyleAnalyzer
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

/** 擦除单行 OCR 文字，并把原文字作为新的文字图层放回原位置。 */
class TextReplaceTask(
    private val viewModel: TextReplaceViewModel,
    private val image: ImageBitmap,
    private val line: OcrTextLine
) {

    /**
     * The loading status is set before any work. A failed cleaner Result is reported directly and
     * returns without touching layers. Thrown exceptions go to runErrorPath.
     */
    suspend fun run() {
        val msg = viewModel.getString(R.string.image_text_replace_erasing, "正在擦除文字…")
        viewModel._uiState.update { state -> state.copy(status = LoadingStatus(msg)) }
        try {
            val platformBitmap = image.asAndroidBitmap()
            val cleaned = runCleaner(platformBitmap)
            if (cleaned.isFailure) {
                val error = cleaned.exceptionOrNull()
                val errMsg = viewModel.getString(R.string.image_text_replace_process_failed, "擦除失败，请稍后重试")
                // A blank or missing exception message falls back to the localized text, so a
                // message of "" still shows the generic failure.
                val detailedMsg = error?.message?.takeIf { !it.isBlank() } ?: errMsg
                viewModel._uiState.update { state -> state.copy(status = ErrorStatus(detailedMsg)) }
                return
            }
            var bitmap = cleaned.getOrThrow()
            val width = platformBitmap.width
            val height = platformBitmap.height
            // 结果尺寸与原图不一致时缩放回原图尺寸
            if (bitmap.width != width || bitmap.height != height) {
                val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
                // createScaledBitmap can return its input unchanged, so the old bitmap is recycled
                // only when a new one was made; otherwise the result in use would be recycled.
                if (scaled != bitmap) {
                    bitmap.recycle()
                }
                bitmap = scaled
            }
            val imageBitmap = bitmap.asImageBitmap()
            val savedPath = saveBitmap(viewModel.context, bitmap)

            // 文字框中心相对画布中心的偏移
            val box = line.boundingBox
            // The layer offset is measured from the canvas center. For a box from 100 to 300 on a
            // 1000 px wide image: 200 - 500 = -300.
            val offsetX = (box.left + box.right) / 2.0f - width / 2.0f
            val offsetY = (box.top + box.bottom) / 2.0f - height / 2.0f
            val density = viewModel.context.resources.displayMetrics.density
            // The style is taken from platformBitmap, the original pixels before erasing, so the
            // text and background colors still exist there.
            val style = TextStyleAnalyzer.analyze(
                platformBitmap,
                line.boundingBox,
                density,
                viewModel._uiState.value.boxSize,
                IntSize(width, height)
            )
            // If the provider has no family, FontFamily.Default is used, but the entry keeps the
            // same name.
            val fontFamily = viewModel.fontProvider.getFontFamily("基础/宋简体") ?: FontFamily.Default
            val font = FontEntry("基础/宋简体", fontFamily, 4)
            val text = line.text
            val family = TextFamilyValue(style.textColor, font, style.backgroundColor)
            val translation = TranslationValue(style.initialZoom, 0.0f, Offset(offsetX, offsetY))
            // The new item is appended last, so selectedIndex picks it. With 2 existing layers the
            // list becomes 3 and the index becomes 2.
            val layers = viewModel._uiState.value.textLayers +
                TextItem(text = text, textFamily = family, translation = translation)
            val erasedIds = viewModel._uiState.value.erasedOcrIds + line.id
            val selectedIndex = layers.size - 1
            val mode = viewModel._uiState.value.mode
            val snapshot = ReplaceSnapshot(savedPath, layers, erasedIds, selectedIndex, mode)
            // The snapshot, the cleaned image and the new state are handed to CleanResultApplier,
            // which runs on the main dispatcher.
            withContext(
                viewModel.mainDispatcher,
                CleanResultApplier(viewModel, snapshot, width, height, imageBitmap, erasedIds, layers, selectedIndex, null)
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the Throwable catch, so a cancelled job does not end
            // in an error status.
            throw e
        } catch (e: Throwable) {
            runErrorPath(e)
        }
    }

    /** 文字擦除（cleaner） */
    private suspend fun runCleaner(platformBitmap: Bitmap): Result<Bitmap> {
        // The mask has the same size as the source, with only the line's box marked as the region
        // to erase.
        val mask = MaskGenerator.generateCleanerMask(
            width = platformBitmap.width,
            height = platformBitmap.height,
            textRegion = SizeMath.toRegion(line.boundingBox)
        )
        return viewModel.imageService.cleaner(sourceImage = platformBitmap, maskImage = mask)
    }

    /** central error handler */
    private fun runErrorPath(e: Throwable) {
        // The error is logged, then the same message choice as the failure branch is applied: the
        // exception text if not blank, else the localized fallback.
        AppLogger.error("Cleaner 处理异常", e)
        val errMsg = viewModel.getString(R.string.image_text_replace_process_failed, "擦除失败，请稍后重试")
        val detailedMsg = e.message?.takeIf { !it.isBlank() } ?: errMsg
        viewModel._uiState.update { state -> state.copy(status = ErrorStatus(detailedMsg)) }
    }
}

/** 先取得数量，再按起始位置加载，并把结果交给回调。 */
fun loadRangeBlock(
    callback: ResultCallback,
    repository: RangeRepository,
    index: Int,
    holder: CountHolder
): suspend CoroutineScope.() -> Unit = {
    val count = holder.counter.count()
    val result = (repository as RangeRepositoryImpl).loader.load(index, count)
    callback.onResult(result)
}

/** 在互斥锁内收集数据流。 */
fun collectRangeBlock(
    source: LockedRangeSource,
    index: Int,
    handler: RangeHandler
): suspend CoroutineScope.() -> Unit = {
    source.mutex.withLock {
        // The whole collection runs while holding source.mutex, so blocks built on the same source
        // collect one at a time.
        collectFlow(
            CatchingFlow(
                FlowStage(BlockFlow(RangeEmitter(source, index, null), 3), 0),
                FlowErrorHandler(3, null, 2),
                1
            ),
            RangeCollector(handler, null, 23)
        )
    }
}

/** 解码 GIF，逐帧保存为图片并发出保存结果。 */
fun gifFramesBlock(session: GifExportSession): suspend FlowCollector<String>.() -> Unit = frames@{
    // If no stream opens, the block returns with nothing emitted, and status and isFinished stay
    // unchanged. Otherwise the whole file is read into memory.
    val stream = openImageStream(session.context, session.source) ?: return@frames
    val bytes = stream.readBytes()
    session.updateStatus(LoadingStatus.Companion)

    val decoder = GifDecoder()
    decoder.block = ByteArray(256)
    decoder.status = 0
    decoder.frameCount = 0
    decoder.framePointer = -1
    decoder.frames = ArrayList()
    decoder.globalColorTable = null
    // GIF stores multi-byte fields low byte first, so the buffer is set to little-endian before
    // any readShort.
    val buffer = ByteBuffer.wrap(bytes)
    buffer.rewind()
    buffer.order(ByteOrder.LITTLE_ENDIAN)
    decoder.rawData = buffer

    // 文件头与逻辑屏幕描述符
    var id = ""
    // The six header bytes are the signature plus version; only the "GIF" prefix is checked.
    for (i in 0 until 6) {
        id += decoder.read().toChar()
    }
    if (!id.startsWith("GIF")) {
        decoder.status = 1
    } else {
        decoder.width = decoder.readShort()
        decoder.height = decoder.readShort()
        val packed = decoder.read()
        decoder.globalColorTableFlag = (packed and 0x80) != 0
        // The table size is 2 shifted by the low three bits. Bits 7 give 2 shl 7 = 256 entries;
        // bits 0 give 2.
        decoder.globalColorTableSize = 2 shl (packed and 7)
        decoder.bgIndex = decoder.read()
        // 像素宽高比，未使用
        decoder.read()
        // The product is computed in Long so large sizes are caught. 65535 × 65535 exceeds
        // Int.MAX_VALUE and sets status 1 instead of allocating.
        val pixelCount = decoder.width.toLong() * decoder.height
        if (decoder.width <= 0 || decoder.height <= 0 || pixelCount > Int.MAX_VALUE) {
            decoder.status = 1
        } else {
            decoder.mainPixels = ByteArray(pixelCount.toInt())
            decoder.mainScratch = IntArray(pixelCount.toInt())
            decoder.copyScratch = IntArray(pixelCount.toInt())
            val config = Bitmap.Config.ARGB_8888
            decoder.previousImage = Bitmap.createBitmap(decoder.width, decoder.height, config)
            decoder.currentImage = Bitmap.createBitmap(decoder.width, decoder.height, config)
        }
        // The global table is read only after a valid canvas. bgColor is the table entry at
        // bgIndex.
        if (decoder.globalColorTableFlag && !decoder.hasError()) {
            val table = decoder.readColorTable(decoder.globalColorTableSize)
            decoder.globalColorTable = table
            decoder.bgColor = table!![decoder.bgIndex]
        }
    }

    // 读取各数据块
    if (!decoder.hasError()) {
        val block = decoder.block
        var done = false
        while (!done && !decoder.hasError()) {
            // Blocks are read until the trailer byte or an error. Any unknown introducer sets
            // status 1, which ends the loop.
            when (decoder.read()) {
                // 图像描述符
                0x2C -> {
                    // A frame already made by a preceding graphic control extension is reused, so
                    // its disposal and transparency attach to this image.
                    if (decoder.currentFrame == null) {
                        decoder.currentFrame = GifFrame()
                    }
                    decoder.currentFrame!!.x = decoder.readShort()
                    decoder.currentFrame!!.y = decoder.readShort()
                    decoder.currentFrame!!.width = decoder.readShort()
                    decoder.currentFrame!!.height = decoder.readShort()
                    val packed = decoder.read()
                    decoder.localColorTableFlag = (packed and 0x80) != 0
                    // The local table size is 2^(bits+1). Bits 3 give 16 entries, the same count
                    // as the global formula.
                    decoder.localColorTableSize = Math.pow(2.0, ((packed and 7) + 1).toDouble()).toInt()
                    decoder.currentFrame!!.interlace = (packed and 0x40) != 0
                    if (decoder.localColorTableFlag) {
                        decoder.currentFrame!!.localColorTable = decoder.readColorTable(decoder.localColorTableSize)
                    } else {
                        decoder.currentFrame!!.localColorTable = null
                    }
                    // The start of the frame's image data is stored on the frame. This pass only
                    // advances past that data so parsing can continue.
                    decoder.currentFrame!!.bufferFrameStart = decoder.rawData!!.position()
                    decoder.decodeBitmapData(null, decoder.mainPixels)
                    decoder.skip()
                    if (!decoder.hasError()) {
                        // A frame is counted and kept only if its data was read without error.
                        decoder.frameCount++
                        decoder.frames!!.add(decoder.currentFrame)
                    }
                }
                // 扩展块
                0x21 -> when (decoder.read()) {
                    // 图形控制扩展
                    0xF9 -> {
                        // Each control extension starts a fresh frame. For packed 0x09: (0x09 and
                        // 0x1c) shr 2 = 2 for dispose, and bit 0 set means transparency. A dispose
                        // of 0 is treated as 1.
                        decoder.currentFrame = GifFrame()
                        decoder.read()
                        val packed = decoder.read()
                        decoder.currentFrame!!.dispose = (packed and 0x1c) shr 2
                        if (decoder.currentFrame!!.dispose == 0) {
                            decoder.currentFrame!!.dispose = 1
                        }
                        decoder.currentFrame!!.transparency = (packed and 1) != 0
                        // 帧延时，未使用
                        decoder.readShort()
                        decoder.currentFrame!!.transIndex = decoder.read()
                        decoder.read()
                    }
                    // 应用扩展
                    0xFF -> {
                        // The application identifier is the first 11 bytes of the first sub-block.
                        decoder.readBlock()
                        var app = ""
                        for (i in 0 until 11) {
                            app += block[i].toInt().toChar()
                        }
                        if (app == "NETSCAPE2.0") {
                            // Sub-blocks are read until one has size 0 or an error occurs.
                            do {
                                decoder.readBlock()
                                if (block[0].toInt() == 1) {
                                    // 循环次数，未使用
                                    val loopCountLow = block[1]
                                    val loopCountHigh = block[2]
                                }
                            } while (decoder.blockSize > 0 && !decoder.hasError())
                        } else {
                            decoder.skip()
                        }
                    }
                    // 注释、纯文本及其他扩展直接跳过
                    else -> decoder.skip()
                }
                // 文件结束
                0x3B -> done = true
                else -> decoder.status = 1
            }
        }
        if (decoder.frameCount < 0) {
            decoder.status = 1
        }
    }

    val frameCount = decoder.frameCount
    for (index in 0 until frameCount) {
        // framePointer starts at -1, so the first pass lands on 0 and the frames are walked in
        // order. With no frames the loop never runs.
        decoder.framePointer = (decoder.framePointer + 1) % decoder.frameCount
        var frameBitmap: Bitmap? = null
        if (decoder.frameCount > 0 && decoder.framePointer >= 0 && decoder.currentImage != null) {
            val frame = decoder.frames!![decoder.framePointer]!!
            var table = frame.localColorTable
            // The local table is preferred. When a local table is used and the transparent index
            // equals bgIndex, the background color becomes 0.
            if (table == null) {
                table = decoder.globalColorTable
                decoder.activeColorTable = table
            } else {
                decoder.activeColorTable = table
                if (decoder.bgIndex == frame.transIndex) {
                    decoder.bgColor = 0
                }
            }
            // 透明色暂时置 0，绘制后恢复
            val savedColor: Int
            // The transparent entry is zeroed in the active table. This may be the shared global
            // table, so the saved color is written back after drawing, for later frames.
            if (frame.transparency) {
                savedColor = table!![frame.transIndex]
                decoder.activeColorTable!![frame.transIndex] = 0
            } else {
                savedColor = 0
            }
            if (decoder.activeColorTable != null) {
                val pointer = decoder.framePointer
                val current = decoder.frames!![pointer]
                val previous = if (pointer - 1 >= 0) decoder.frames!![pointer - 1] else null
                val dest = decoder.mainScratch
                // 按上一帧的处置方式准备画布
                if (previous != null && previous.dispose > 0) {
                    if (previous.dispose == 1) {
                        decoder.currentImage?.getPixels(
                            dest, 0, decoder.width, 0, 0, decoder.width, decoder.height
                        )
                    }
                    if (previous.dispose == 2) {
                        val color = if (!current!!.transparency) decoder.bgColor else 0
                        // The rectangle is clamped to the canvas in Long. A frame with x = -10 and
                        // width 50 on a 30 px canvas fills columns 0 to 30.
                        val left = previous.x.coerceIn(0, decoder.width)
                        val right = (previous.x.toLong() + previous.width)
                            .coerceIn(left.toLong(), decoder.width.toLong()).toInt()
                        val top = previous.y.coerceIn(0, decoder.height)
                        val bottom = (previous.y.toLong() + previous.height)
                            .coerceIn(top.toLong(), decoder.height.toLong()).toInt()
                        for (row in top until bottom) {
                            var n = row * decoder.width + left
                            val end = row * decoder.width + right
                            while (n < end) {
                                dest[n] = color
                                n++
                            }
                        }
                    }
                    if (previous.dispose == 3) {
                        decoder.previousImage?.getPixels(
                            dest, 0, decoder.width, 0, 0, decoder.width, decoder.height
                        )
                    }
                }
                decoder.decodeBitmapData(current, decoder.mainPixels)
                val frameHeight = current!!.height
                // For interlaced frames, rows come in four passes: every 8th row from 0, every 8th
                // from 4, every 4th from 2, then every 2nd from 1. For a height of 10 the order is
                // 0,8,4,2,6,1,3,5,7,9.
                var inc = 8
                var iline = 0
                var pass = 1
                for (i in 0 until frameHeight) {
                    var row = i
                    // 隔行扫描时按四遍交错计算实际行号
                    if (current.interlace) {
                        if (iline >= current.height) {
                            pass++
                            when (pass) {
                                2 -> iline = 4
                                3 -> {
                                    inc = 4
                                    iline = 2
                                }
                                4 -> {
                                    iline = 1
                                    inc = 2
                                }
                            }
                        }
                        row = iline
                        iline += inc
                    }
                    row += current.y
                    // Rows outside the canvas, or frames whose x lies outside it, are skipped;
                    // dlim clips each row at the canvas's right edge.
                    if (row >= 0 && row < decoder.height && current.x >= 0 && current.x < decoder.width) {
                        val k = row * decoder.width
                        var dx = k + current.x
                        var dlim = (dx.toLong() + current.width).coerceAtMost((k + decoder.width).toLong()).toInt()
                        if (k + decoder.width < dlim) {
                            dlim = k + decoder.width
                        }
                        // Source pixels are read row-major from mainPixels at i × frame width,
                        // where i is the decode order and not the interlaced row.
                        val rowStart = i.toLong() * current.width
                        var sx = rowStart.coerceAtMost(decoder.mainPixels.size.toLong()).toInt()
                        while (dx < dlim && sx < decoder.mainPixels.size) {
                            val colorIndex = decoder.mainPixels[sx++].toInt() and 0xff
                            val c = decoder.activeColorTable!![colorIndex]
                            // Color 0 is never written, so transparent pixels leave the canvas
                            // underneath showing.
                            if (c != 0) {
                                dest[dx] = c
                            }
                            dx++
                        }
                    }
                }
                // The canvas before this frame is copied into previousImage, which is what dispose
                // 3 restores for the next frame.
                decoder.currentImage!!.getPixels(
                    decoder.copyScratch, 0, decoder.width, 0, 0, decoder.width, decoder.height
                )
                decoder.previousImage!!.setPixels(
                    decoder.copyScratch, 0, decoder.width, 0, 0, decoder.width, decoder.height
                )
                decoder.currentImage!!.setPixels(dest, 0, decoder.width, 0, 0, decoder.width, decoder.height)
                if (frame.transparency) {
                    decoder.activeColorTable!![frame.transIndex] = savedColor
                }
                // Every frame reuses currentImage; it is saved before the next iteration redraws
                // it.
                frameBitmap = decoder.currentImage
            } else {
                Log.w("mi0", "No Valid Color Table")
                // Without a color table no bitmap is made and status is set to 1, but the loop
                // still tries the remaining frames.
                decoder.status = 1
            }
        }
        if (frameBitmap != null) {
            emit(saveBitmap(session.context, frameBitmap))
        }
    }
    // Done and finished are set only after all frames have been tried.
    session.status.value = DoneStatus
    session.isFinished.value = true
}
