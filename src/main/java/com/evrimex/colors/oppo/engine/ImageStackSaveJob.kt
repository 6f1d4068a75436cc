/*
 * Composites a user-placed sticker onto the full-resolution base image and saves the result to the
 * gallery, reporting each outcome through the view model's UI state. A run first clears the saved
 * flag, then loads both images at original size as software bitmaps. It maps the sticker's
 * on-screen size and offset to image pixels and applies the user's rotation and scale about the
 * image centre. It then draws the sticker with the chosen alpha and blend mode and saves. A failed
 * load stops the run with an error message and leaves isSaved false.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.rotate
import androidx.compose.ui.graphics.scale

import coil3.SingletonImageLoader
import com.evrimex.colors.oppo.engine.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.size.Size
import coil3.toBitmap

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import renrevik.ui.image.editor.ui.stack.ImageStackViewModel

class ImageStackSaveJob(
    private val viewModel: ImageStackViewModel,
    private val format: Bitmap.CompressFormat,
    private val quality: Int,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel._uiState.update { it.copy(message = StatusMessage.Companion, isSaved = false) }

        val state = viewModel._uiState.value
        val stickerUri = state.stickerUri
        if (stickerUri == null) {
            viewModel._uiState.update {
                it.copy(message = ErrorMessage("请先选择贴图"))
            }
            return
        }

        // Hardware bitmaps are disabled so the decoded pixels can be copied and drawn with a
        // software Canvas.
        val baseRequest = ImageRequest.Builder(viewModel.context)
            .data(state.baseImageUri)
            .size(Size.ORIGINAL)
            .allowHardware(false)
            .build()
        val baseResult = SingletonImageLoader.get(viewModel.context).execute(baseRequest)
        if (baseResult !is SuccessResult) {
            viewModel._uiState.update {
                it.copy(message = ErrorMessage("无法读取原图"))
            }
            return
        }

        // A mutable copy is needed because drawing into an immutable bitmap throws.
        val baseBitmap = baseResult.image.toBitmap().copy(Bitmap.Config.ARGB_8888, /* isMutable = */ true)
        val image = baseBitmap.asImageBitmap()

        val stickerRequest = ImageRequest.Builder(viewModel.context)
            .data(stickerUri)
            .size(Size.ORIGINAL)
            .allowHardware(false)
            .build()
        val stickerResult = SingletonImageLoader.get(viewModel.context).execute(stickerRequest)
        if (stickerResult !is SuccessResult) {
            viewModel._uiState.update {
                it.copy(message = ErrorMessage("无法读取贴图"))
            }
            return
        }

        val stickerBitmap = stickerResult.image.toBitmap()

        // Ratio between the full-size image and the on-screen canvas the sticker was placed on
        val ratio = image.width.toFloat() / state.canvasSize.width
        // Only the width ratio is used, for both axes. For example, a 3000 px image on a 1000 px
        // canvas gives a ratio of 3, so a 200x100 sticker becomes 600x300.
        val stickerWidth = (state.stickerSize.width * ratio).roundToInt()
        val stickerHeight = (state.stickerSize.height * ratio).roundToInt()

        val transform = state.stickerTransform
        val scale = transform.scale
        val rotation = transform.rotation

        val canvas = Canvas(image)
        // Translation is applied first, so the rotation and scale below act about the image centre
        // before the result is shifted by the user's offset.
        val offset = transform.offset * ratio
        canvas.translate(offset.x, offset.y)

        val pivotX = image.width / 2f
        val pivotY = image.height / 2f
        canvas.rotate(rotation, pivotX, pivotY)
        canvas.scale(scale, scale, pivotX, pivotY)

        // This bakes in the screen-mapped size, and the canvas scale then adds the user's zoom on
        // top.
        val scaled = Bitmap.createScaledBitmap(stickerBitmap, stickerWidth, stickerHeight, true)
        // Centres the sticker on the pivot, so a 600x300 sticker on a 3000x2000 image starts at
        // (1200, 850).
        val topLeft = Offset(pivotX - scaled.width / 2f, pivotY - scaled.height / 2f)

        val paint = Paint()
        paint.alpha = state.stickerAlpha
        val frameworkPaint = paint.asFrameworkPaint()
        // NORMAL leaves the xfermode null, so drawing uses plain source-over. The other modes are
        // set directly on the underlying Android paint.
        val xfermode = when (state.blendMode) {
            StickerBlendMode.NORMAL -> null
            StickerBlendMode.MULTIPLY -> PorterDuffXfermode(PorterDuff.Mode.MULTIPLY)
            StickerBlendMode.SCREEN -> PorterDuffXfermode(PorterDuff.Mode.SCREEN)
            StickerBlendMode.OVERLAY -> PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
            StickerBlendMode.DARKEN -> PorterDuffXfermode(PorterDuff.Mode.DARKEN)
            StickerBlendMode.LIGHTEN -> PorterDuffXfermode(PorterDuff.Mode.LIGHTEN)
        }
        frameworkPaint.xfermode = xfermode

        canvas.drawImage(scaled.asImageBitmap(), topLeft, paint)

        val savedUri = saveBitmapToGallery(
            viewModel.context,
            image.asAndroidBitmap(),
            null,
            format,
            quality
        )

        // Success is reported only after saving returns, together with the resulting URI.
        viewModel._uiState.update {
            it.copy(message = SavedMessage, isSaved = true, savedUri = savedUri)
        }
        showToast(viewModel.context, "图片已成功保存至相册")
    }
}
