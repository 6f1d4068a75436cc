/*
 * Composes a sticker over a base image and saves the result. Once remembered, it reads both
 * images' bounds on an IO scope. Two snapshotFlow pipelines keep the derived sizes current:
 * boxSize and the base's bounds give imageSize, and imageSize with the sticker's bounds gives
 * stackSize. Gestures accumulate into stackTranslation. saveStackImage replays the same layout at
 * the base's full resolution through composite and blend, so the saved image matches what the page
 * shows.
 */
package com.renrevik.imagelocal.stack

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.renrevik.imagebasic.extension.downloadImage
import com.renrevik.imagebasic.extension.getImageSizeFromUri
import com.renrevik.imagebasic.extension.tryOpenInputStream
import com.renrevik.imagelocal.resolution.ImageResolutionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * The sticker's gesture transform, in the order the page destructures it. The offset is in the
 * sticker's own (scaled and rotated) frame, as the gesture reports it.
 */
data class StackTranslation(
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val offset: Offset = Offset.Zero
)

/**
 * A sticker image laid over the base image. Sizes are in pixels: imageSize is the base image
 * fitted in the box, stackSize is the sticker fitted in half of imageSize, both centred.
 */
class ImageStackState(
    private val context: Context,
    val imageUri: Uri
) : RememberObserver {

    /**
     * Owned from onRemembered until onForgotten or onAbandoned, and while it is null
     * saveStackImage does nothing.
     */
    private var rememberScope: CoroutineScope? = null

    var openBackDialog by mutableStateOf(false)
    /**
     * Setting this starts a new bounds read and resets the gesture transform.
     */
    var stackUri: Uri? by mutableStateOf(null)
    /**
     * Multiplies the sticker's own alpha in blend, and 1 leaves that alpha unchanged.
     */
    var stackAlpha by mutableFloatStateOf(1f)
    var processing: ImageResolutionStatus by mutableStateOf(ImageResolutionStatus.Normal)
    var downloaded by mutableStateOf(false)
        private set
    /**
     * The page writes this once the box is measured, and zero holds back the imageSize pipeline.
     */
    var boxSize by mutableStateOf(IntSize.Zero)

    private var imageOriginSize by mutableStateOf(IntSize.Zero)
    private var stackOriginSize by mutableStateOf(IntSize.Zero)
    var imageSize by mutableStateOf(IntSize.Zero)
        private set
    var stackSize by mutableStateOf(IntSize.Zero)
        private set
    var stackTranslation by mutableStateOf(StackTranslation())
        private set

    /**
     * Zoom multiplies the scale, rotation and pan add: scale 2 with zoom 1.5 gives 3.
     */
    fun transformable(zoom: Float, rotation: Float, pan: Offset) {
        val (scale, oldRotation, offset) = stackTranslation
        stackTranslation = StackTranslation(scale * zoom, oldRotation + rotation, offset + pan)
    }

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        if (rememberScope != null) return
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        rememberScope = scope

        scope.launch {
            imageOriginSize = context.getImageSizeFromUri(imageUri)
        }

        // A new sticker starts untransformed; its bounds are read before it is sized.
        scope.launch {
            // collectLatest drops a bounds read still running when another uri arrives, so
            // stackOriginSize follows the latest sticker.
            snapshotFlow { stackUri }.filterNotNull().collectLatest { uri ->
                stackTranslation = StackTranslation()
                stackOriginSize = context.getImageSizeFromUri(uri)
            }
        }

        scope.launch {
            val boxFlow = snapshotFlow { boxSize }.filter { it != IntSize.Zero }
            val imageFlow = snapshotFlow { imageOriginSize }.filter { it != IntSize.Zero }
            // combine waits until it has both a box size and the base's bounds, then refits
            // whenever either changes.
            boxFlow.combine(imageFlow) { box, image -> box to image }.collectLatest { (box, image) ->
                imageSize = fit(image, box)
            }
        }

        scope.launch {
            val imageFlow = snapshotFlow { imageSize }.filter { it != IntSize.Zero }
            val stackFlow = snapshotFlow { stackOriginSize }.filter { it != IntSize.Zero }
            // A base shown at 800x600 halves to 400x300, and a 1000x1000 sticker then fits as
            // 300x300.
            imageFlow.combine(stackFlow) { image, stack -> image to stack }.collectLatest { (image, stack) ->
                stackSize = fit(stack, IntSize(image.width / 2, image.height / 2))
            }
        }
    }

    /**
     * Largest size of source's ratio inside bounds: 400x200 in 100x100 gives 100x50.
     */
    private fun fit(source: IntSize, bounds: IntSize): IntSize {
        // The smaller of the two ratios is the one that keeps both sides inside bounds.
        val scalar = min(bounds.width.toFloat() / source.width, bounds.height.toFloat() / source.height)
        return IntSize((source.width * scalar).roundToInt(), (source.height * scalar).roundToInt())
    }

    fun saveStackImage() {
        val scope = rememberScope ?: return
        scope.launch {
            val stack = stackUri
            // Zero sizes mean the box or some bounds haven't been read yet, so there is no layout
            // to replay.
            if (stack == null || imageSize == IntSize.Zero || stackSize == IntSize.Zero) {
                processing = ImageResolutionStatus.Message("请先选择贴图")
                return@launch
            }
            downloaded = false
            processing = ImageResolutionStatus.Processing
            // Both images are decoded at full size on the IO scope, and the output has the base's
            // dimensions.
            val base = context.tryOpenInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
            val sticker = context.tryOpenInputStream(stack)?.use { BitmapFactory.decodeStream(it) }
            if (base == null || sticker == null) {
                processing = ImageResolutionStatus.Message("图片读取失败")
                return@launch
            }
            // stackTranslation and stackAlpha are read as they stand when this line runs.
            val output = composite(base, sticker, imageSize, stackSize, stackTranslation, stackAlpha)
            context.downloadImage(output)
            // Unlike the resize page, a success here ends on a message instead of Normal.
            processing = ImageResolutionStatus.Message("图片已保存至相册")
            downloaded = true
        }
    }
}

/**
 * Lays sticker over base at full resolution, as the page shows it: the sticker's layout box
 * (stackSize, centred in imageSize) is offset, then scaled and rotated about its centre. Each output
 * pixel is mapped back into the sticker and blended with the sticker's alpha times [alpha].
 */
internal fun composite(
    base: Bitmap,
    sticker: Bitmap,
    imageSize: IntSize,
    stackSize: IntSize,
    translation: StackTranslation,
    alpha: Float
): Bitmap {
    val width = base.width
    val height = base.height
    // The whole base is copied into one ARGB int array, blended in place and then written to a new
    // bitmap, so base itself is left unchanged.
    val pixels = IntArray(width * height)
    base.getPixels(pixels, 0, width, 0, 0, width, height)
    val stickerPixels = IntArray(sticker.width * sticker.height)
    sticker.getPixels(stickerPixels, 0, sticker.width, 0, 0, sticker.width, sticker.height)

    val (scale, rotation, offset) = translation
    // Screen pixels per output pixel, and sticker pixels per screen pixel.
    val toScreen = imageSize.width.toFloat() / width
    val toSticker = sticker.width.toFloat() / stackSize.width
    val radians = Math.toRadians(rotation.toDouble())
    val cos = cos(radians).toFloat()
    val sin = sin(radians).toFloat()
    // The sticker's layout box is centred in imageSize, so the two share this centre.
    val centerX = imageSize.width / 2f
    val centerY = imageSize.height / 2f

    for (y in 0 until height) {
        for (x in 0 until width) {
            // Screen point relative to the sticker's centre, which is the image's centre.
            val dx = (x + 0.5f) * toScreen - centerX
            val dy = (y + 0.5f) * toScreen - centerY
            // Undo rotation and scale, then the offset, to land in the sticker's layout box.
            val localX = (cos * dx + sin * dy) / scale + stackSize.width / 2f - offset.x
            val localY = (-sin * dx + cos * dy) / scale + stackSize.height / 2f - offset.y
            // floor is used instead of toInt, so a point just left of or above the sticker maps to
            // -1 and is skipped instead of sampling column or row 0.
            val sx = floor(localX * toSticker).toInt()
            val sy = floor(localY * toSticker).toInt()
            // Points outside the sticker keep the base pixel.
            if (sx !in 0 until sticker.width || sy !in 0 until sticker.height) continue
            pixels[y * width + x] = blend(stickerPixels[sy * sticker.width + sx], pixels[y * width + x], alpha)
        }
    }
    // ARGB_8888 matches the packed ints from getPixels.
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    output.setPixels(pixels, 0, width, 0, 0, width, height)
    return output
}

/**
 * Source-over of src (its alpha times alpha) on dst, per channel: 50% white over black is 0x80.
 */
private fun blend(src: Int, dst: Int, alpha: Float): Int {
    // a is the sticker pixel's alpha as a fraction, scaled by the page's alpha, and each channel
    // weights the source by a and the destination by 1 - a.
    val a = (src ushr 24) / 255f * alpha
    fun channel(shift: Int) = (((src shr shift) and 0xFF) * a + ((dst shr shift) and 0xFF) * (1 - a)).roundToInt()
    // Output alpha uses the same weighting, so a fully opaque base stays opaque.
    val outAlpha = (255 * a + (dst ushr 24) * (1 - a)).roundToInt()
    return (outAlpha shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
}
