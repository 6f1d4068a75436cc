/*
 * Renders the view model's image into a new bitmap of the target size and saves it as a JPEG in
 * the cache directory. A matrix first scales the source to cover the target and centres it, then
 * applies the user's scale and rotation around the target centre, then the offset. On success the
 * previous crop file is deleted, the new file is recorded and its Uri is published through
 * _cropResult. Any exception is only logged, and _isProcessing is reset either way.
 * cropImageInBackground runs the same work on Dispatchers.IO.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Log
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.ui.motion.editor.template.crop.MotionCropViewModel

suspend fun MotionCropViewModel.cropImage(
    targetWidth: Float,
    targetHeight: Float,
    scale: Float,
    rotationDeg: Float,
    offsetX: Float,
    offsetY: Float
) {
    try {
        // 1920 x 1920，宽高打包在一个 Long 里
        val sourceBitmap = loadBitmap(context, imageUri, PixelSize(8246337210240L))

        val resultBitmap = createBitmap(targetWidth.toInt(), targetHeight.toInt())
        val canvas = Canvas(resultBitmap)

        val matrix = Matrix()

        // The larger ratio makes the image cover the whole target, and the overflow is centred by
        // the translation. For example, a 1000x500 source into 400x400 gives max(0.4, 0.8) = 0.8,
        // so the image becomes 800x400 with translateX = (400 - 800) / 2 = -200 and translateY =
        // 0.
        val baseScale = max(
            targetWidth / sourceBitmap.width,
            targetHeight / sourceBitmap.height
        )
        val initialTranslateX = (targetWidth - sourceBitmap.width * baseScale) / 2f
        val initialTranslateY = (targetHeight - sourceBitmap.height * baseScale) / 2f

        matrix.postScale(baseScale, baseScale)
        matrix.postTranslate(initialTranslateX, initialTranslateY)

        val pivotX = targetWidth / 2f
        val pivotY = targetHeight / 2f

        // Post-operations apply after the fit, so scale and rotation pivot on the target centre in
        // output pixels. The offset comes last, so it moves the image by plain screen pixels that
        // scale and rotation do not change.
        matrix.postScale(scale, scale, pivotX, pivotY)
        matrix.postRotate(rotationDeg, pivotX, pivotY)
        matrix.postTranslate(offsetX, offsetY)

        // Filtering smooths the sampling when the bitmap is scaled or rotated.
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(sourceBitmap, matrix, paint)

        // The millisecond timestamp gives each crop its own file name. The path comparison below
        // still protects against deleting the file just written.
        val tempFile = File(context.cacheDir, "crop_${System.currentTimeMillis()}.jpg")
        FileOutputStream(tempFile).use { fos ->
            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
        }

        // Both bitmaps can be released here because the JPEG bytes are already on disk.
        sourceBitmap.recycle()
        resultBitmap.recycle()

        // ==========================================
        // 🔌 清理上一次裁切生成的废弃缓存文件
        // ==========================================
        lastCropFile?.let { oldFile ->
            // 确保旧文件与新产生的文件不相同
            if (oldFile.exists() && oldFile.absolutePath != tempFile.absolutePath) {
                oldFile.delete()
                Log.d(LogTags.logger.tag, "已清除上一次无用的裁剪缓存文件: ${oldFile.name}")
            }
        }

        // 更新记录并写回结果
        lastCropFile = tempFile
        _cropResult.publish(tempFile.toUri())

        Log.i(LogTags.logger.tag, "硬派裁切成功，保存至: ${tempFile.absolutePath}")
    } catch (e: Exception) {
        Log.e(LogTags.logger.tag, "图片裁剪失败: $imageUri", e)
    } finally {
        // Running in finally clears the processing flag after a failure as well as after a
        // success.
        _isProcessing.value = false
    }
}

suspend fun MotionCropViewModel.cropImageInBackground(
    targetWidth: Float,
    targetHeight: Float,
    scale: Float,
    rotationDeg: Float,
    offsetX: Float,
    offsetY: Float
) {
    // Decoding, drawing and file writing run on the IO dispatcher instead of the caller's thread.
    withContext(Dispatchers.IO) {
        cropImage(targetWidth, targetHeight, scale, rotationDeg, offsetX, offsetY)
    }
}
