/*
 * Backs the resize page. Once remembered, it reads the image's bounds on an IO scope and seeds the
 * target size from them. The page then edits width and height, with an optional ratio lock. save
 * decodes the full image, scales it to the target and writes it to the gallery, reporting progress
 * and errors through processing. All work runs on the scope owned between onRemembered and
 * onForgotten or onAbandoned, so save does nothing outside that window.
 */
package com.renrevik.imagelocal.resolution

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.extension.getImageSizeFromUri
import com.renrevik.imagebasic.extension.tryOpenInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Holds the target size of a resize. Sizes stay 0 until the image bounds are read, so the ratio
 * math has to cope with a zero original size.
 */
class ImageResolutionState(
    private val context: Context,
    val imageUri: Uri
) : RememberObserver {

    /**
     * This is null before onRemembered and after the state leaves composition, and save checks it.
     */
    private var rememberScope: CoroutineScope? = null

    var processing: ImageResolutionStatus by mutableStateOf(ImageResolutionStatus.Normal)
    var originWidth by mutableIntStateOf(0)
        private set
    var originHeight by mutableIntStateOf(0)
        private set
    var width by mutableIntStateOf(0)
        private set
    var height by mutableIntStateOf(0)
        private set
    var aspectRatioLocked by mutableStateOf(true)
        private set
    var openBackDialog by mutableStateOf(false)
    /**
     * Set from downloadImage's return value once a save finishes.
     */
    var savedUri: Uri? by mutableStateOf(null)
    var downloaded by mutableStateOf(false)

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // A second onRemembered keeps the running scope instead of starting another bounds read.
        if (rememberScope != null) return
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        rememberScope = scope
        scope.launch {
            val size = context.getImageSizeFromUri(imageUri)
            originWidth = size.width
            originHeight = size.height
            // The target starts at the original size, so an untouched save rescales to the same
            // size.
            width = originWidth
            height = originHeight
        }
    }

    /**
     * 恢复原始尺寸
     */
    fun reset() {
        width = originWidth
        height = originHeight
    }

    /**
     * Unlocking keeps the current size. Locking again snaps back to the original size, so the
     * locked ratio matches the image.
     */
    fun toggleAspectRatioLock() {
        if (!aspectRatioLocked) {
            aspectRatioLocked = true
            reset()
        } else {
            aspectRatioLocked = false
        }
    }

    /**
     * Above 4096 the edit is rejected: only the status changes. With the ratio locked, 4000x3000
     * and width 2000 give height 1500.
     */
    fun updateWidth(width: Int) {
        if (width > 4096) {
            processing = ImageResolutionStatus.Message("图片宽度不能超过4096px")
            return
        }
        // While the bounds are still 0 the ratio can't be applied, so only the width changes.
        if (aspectRatioLocked && originWidth != 0 && originHeight != 0) {
            height = (width * originHeight.toFloat() / originWidth).roundToInt()
        }
        this.width = width
    }

    /**
     * Works like updateWidth: with the ratio locked, 4000x3000 and height 1500 give width 2000.
     */
    fun updateHeight(height: Int) {
        if (height > 4096) {
            processing = ImageResolutionStatus.Message("图片高度不能超过4096px")
            return
        }
        // originHeight is the divisor, so it alone guards the division.
        if (aspectRatioLocked && originHeight != 0) {
            width = (height * originWidth.toFloat() / originHeight).roundToInt()
        }
        this.height = height
    }

    /**
     * 保存调整后的图片
     */
    fun save() {
        // Without a scope the call is dropped and the user gets no feedback.
        val scope = rememberScope ?: return
        scope.launch {
            // The target is read once, so edits made during the save don't change its output.
            val targetWidth = width
            val targetHeight = height
            if (targetWidth <= 0 || targetHeight <= 0) {
                processing = ImageResolutionStatus.Message("图片尺寸无效")
                return@launch
            }
            // This is cleared first so that an earlier success isn't shown while this save runs.
            downloaded = false
            processing = ImageResolutionStatus.Processing
            val bitmap = context.tryOpenInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            // This covers both a stream that can't be opened and data BitmapFactory can't decode.
            if (bitmap == null) {
                processing = ImageResolutionStatus.Message("图片读取失败")
                return@launch
            }
            // Filtering is on, so downscaling blends neighbouring pixels instead of dropping them.
            val scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
            savedUri = context.downloadImage(scaled)
            processing = ImageResolutionStatus.Normal
            downloaded = true
        }
    }
}
