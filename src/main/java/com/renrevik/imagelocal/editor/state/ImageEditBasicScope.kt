/*
 * Loads one local image and keeps the editor state built around it: the current bitmap, a bitmap
 * for each tool, thumbnail filter previews and an undo/redo history stored as cached files on
 * disk. decodeImage creates rememberScope. While rememberScope is null, updateCurrentBitmap and
 * applyCache launch nothing. Every accepted result goes through updateFilterPreview and then
 * updateCacheList, so the previews and the history follow the latest bitmap. The processing flag
 * is set to true at the start of each launched job and set back to false on every path that
 * returns normally.
 */
package com.renrevik.imagelocal.editor.state

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.widget.Toast

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.exifinterface.media.ExifInterface

import com.renrevik.imagebasic.extension.cacheBitmap
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.extension.tryOpenInputStream
import com.renrevik.imagelocal.editor.filter.GPUImageFilterFactory
import com.renrevik.imagelocal.editor.filter.ImageFilter
import com.renrevik.imagelocal.editor.state.scope.editorLogger

import java.io.File
import java.io.FileInputStream

import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

interface ImageEditBasicScope {
    val context: Context
    val filterFactory: GPUImageFilterFactory

    // uri
    var downloadUri: Uri?
    var processType: ImageLocalType

    // 所有的bitmap
    var currentBitmap: Bitmap // 当前操作的图片对象
    var cropBitmap: Bitmap // 裁剪尺寸修改的图
    var filterBitmap: Bitmap // 裁剪、滤镜修改的图
    var styleBitmap: Bitmap // 风格
    var segmenterBitmap: Bitmap // 抠图
    var beautyBitmap: Bitmap // 美颜

    // 状态
    var processing: Boolean
    var singlePage: Boolean // 单页模式下直接导出处理结果

    // 裁剪区域记录
    var boxIntSize: IntSize
    val imageDpSize: DpSize

    // 滤镜
    val filterPreviewList: MutableList<ImageFilter>

    // 协程，首次打开图片时创建
    var rememberScope: CoroutineScope?
    val exceptionHandler: CoroutineExceptionHandler

    // 缓存
    val imageCacheList: MutableList<String>
    /**
     * Index of the history entry now shown; it can sit behind the last index after stepping back.
     */
    var imageCachePosition: Int

    // 图片更新
    fun updateBoxSize(size: IntSize, isUser: Boolean = false)
    /**
     * When the position is behind the end, later entries are removed from the end downward, which
     * keeps the remaining indices valid, and their files are deleted. For example, 5 entries at
     * position 1 lose indices 4, 3 and 2; the new path becomes index 2 and the new position.
     */
    suspend fun updateCacheList(bitmap: Bitmap) {
        if (imageCachePosition < imageCacheList.lastIndex) {
            val start = imageCacheList.lastIndex
            val end = imageCachePosition + 1
            (start downTo end).forEach { position ->
                val path = imageCacheList.removeAt(position)
                File(path).delete()
            }
        }
        val path = context.cacheBitmap(bitmap)
        imageCacheList.add(path)
        imageCachePosition = imageCacheList.lastIndex
    }
    suspend fun updateFilterPreview(bitmap: Bitmap) {
        val width = 100
        // Keeps the aspect ratio at a fixed width of 100, so a 400x300 bitmap gives a 100x75
        // thumbnail.
        val height = (width / bitmap.width.toFloat() * bitmap.height).roundToInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        if (filterPreviewList.isNotEmpty()) {
            filterPreviewList.clear()
        }
        // Filters are built from the small copy, not the full bitmap, and replace any earlier
        // previews.
        filterPreviewList.addAll(filterFactory.createImageFilters(bitmap = scaledBitmap))
    }
    /**
     * Decodes the cached file at imageCachePosition into currentBitmap and rebuilds the previews,
     * so it is called after the position moves through the history.
     */
    fun updateCurrentBitmap() {
        rememberScope?.launch {
            processing = true
            val file = File(imageCacheList[imageCachePosition])
            val current = BitmapFactory.decodeStream(FileInputStream(file))
            currentBitmap = current
            updateFilterPreview(current!!)
            processing = false
        }
    }
    val Bitmap.intSize: IntSize
        get() = IntSize(width, height)

    /**
     * Scales the bitmap to fit inside the box with the smaller of the two ratios. A 1000x800 box
     * and a 2000x1000 bitmap give min(0.5, 0.8) = 0.5, so the result is 1000x500. A zero size
     * returns Zero before any division.
     */
    fun getImageIntSize(
        boxIntSize: IntSize,
        bitmapIntSize: IntSize
    ): IntSize {
        if (boxIntSize == IntSize.Zero || bitmapIntSize == IntSize.Zero) return IntSize.Zero
        val min = min(
            boxIntSize.width / bitmapIntSize.width.toFloat(),
            boxIntSize.height / bitmapIntSize.height.toFloat()
        )
        editorLogger.info { "Image: ${bitmapIntSize.width/bitmapIntSize.height.toFloat()}" }
        return IntSize(
            (bitmapIntSize.width * min).roundToInt(),
            (bitmapIntSize.height * min).roundToInt()
        )
    }

    // cache
    private fun downloadCache(downloadBitmap: Bitmap = currentBitmap) {
        downloadUri = context.downloadImage(downloadBitmap)
    }
    /**
     * In Edit mode nothing is processed and the current bitmap is exported to downloadUri.
     * Otherwise, a single-page result is exported, and a result equal to currentBitmap only
     * returns to Edit. Any other result gets new previews and a history entry, and processCancel
     * runs, before it becomes currentBitmap.
     */
    fun applyCache(
        processBitmap: suspend () -> Bitmap,
        processCancel: () -> Unit
    ) {
        rememberScope?.launch {
            processing = true
            if (processType == ImageLocalType.Edit) {
                downloadCache()
                processing = false
                return@launch
            }
            val bitmap = processBitmap()
            if (singlePage) {
                downloadCache(bitmap)
                processing = false
                return@launch
            }
            if (bitmap == currentBitmap) {
                processType = ImageLocalType.Edit
                processing = false
                return@launch
            }
            updateFilterPreview(bitmap)
            updateCacheList(bitmap)
            processCancel()
            processType = ImageLocalType.Edit
            currentBitmap = bitmap
            processing = false
        }
    }

    // 打开本地图片
    fun decodeImage(uri: Uri) {
        // Only the first call decodes, because a later call finds the scope already set.
        if (rememberScope != null) return
        val scope = CoroutineScope(Dispatchers.Default + exceptionHandler)
        rememberScope = scope
        scope.launch {
            processing = true
            var stream = context.tryOpenInputStream(uri)
            if (stream == null) {
                processing = false
                Toast.makeText(
                    context,
                    "图片文件损坏",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            val bitmapOptions = BitmapFactory.Options()
            // This first pass reads only the dimensions without allocating pixels, and it uses up
            // the stream, so the stream is opened again at 182.
            bitmapOptions.inJustDecodeBounds = true
            BitmapFactory.decodeStream(stream, null, bitmapOptions)
            // A width of 5000 is above 4320, so 5000 / 2160 = 2.31 gives a sample size of 2. A
            // width of 4000 decodes at 1.
            bitmapOptions.inSampleSize = if (bitmapOptions.outWidth > 2160f * 2) {
                (bitmapOptions.outWidth / 2160f).toInt()
            } else {
                1
            }
            bitmapOptions.inJustDecodeBounds = false
            stream = context.tryOpenInputStream(uri)
            if (stream == null) {
                processing = false
                Toast.makeText(
                    context,
                    "图片文件损坏",
                    Toast.LENGTH_SHORT
                ).show()
                return@launch
            }
            var bitmap =
                BitmapFactory.decodeStream(stream, null, bitmapOptions) ?: run {
                    processing = false
                    return@launch
                }
            // A third stream is opened for EXIF. If it cannot be opened, the rotation is taken as
            // 0.
            stream = context.tryOpenInputStream(uri)
            val exif = if (stream != null) {
                ExifInterface(stream)
            } else {
                null
            }
            val rotation = exif?.rotationDegrees ?: 0
            // Rotates the pixels themselves so that later steps see the upright orientation.
            if (rotation != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotation.toFloat())
                bitmap = Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            }
            currentBitmap = bitmap
            // Seeds the bitmap for the tool the editor opened in; Crop instead recomputes the box
            // through updateBoxSize with isUser set to true.
            when (processType) {
                ImageLocalType.Crop -> updateBoxSize(boxIntSize, true)
                ImageLocalType.Filter -> filterBitmap = bitmap
                ImageLocalType.Style -> styleBitmap = bitmap
                ImageLocalType.Segmenter -> segmenterBitmap = bitmap
                ImageLocalType.Beauty -> beautyBitmap = bitmap
                ImageLocalType.Edit -> singlePage = false
                else -> {
                    // nothing
                }
            }
            // The decoded image becomes the first history entry.
            updateFilterPreview(bitmap)
            updateCacheList(bitmap)
            processing = false
        }
    }
}
