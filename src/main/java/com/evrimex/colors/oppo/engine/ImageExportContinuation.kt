/*
 * Decodes an image for the watermark screen, caps each side at 2048 pixels, converts hardware
 * bitmaps to software ones and stores the result in the view model state. Separately, it opens an
 * export output stream as a flow, bridges a callback registration into a flow, and runs a
 * watermark effect on the IO dispatcher.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.OutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.tools.watermark.WatermarkViewModel

private const val MAX_DIMENSION = 2048

suspend fun runWatermarkEffect(
    model: WatermarkStatus,
    context: Context,
    setter: ValueSetter
) {
    withContext(Dispatchers.IO, EffectEmitter(model, context, setter))
}

suspend fun loadAndStoreBitmap(
    viewModel: WatermarkViewModel,
    context: Context,
    maxSize: PackedSize
) {
    var decoded = decodeBitmap(context, viewModel.imageUri, maxSize)

    // Downscale so that neither side exceeds MAX_DIMENSION
    if (decoded.width > MAX_DIMENSION || decoded.height > MAX_DIMENSION) {
        // Scaling by the longer side keeps the aspect ratio, so 4000x3000 gives scale 0.512 and
        // becomes 2048x1536.
        val scale = MAX_DIMENSION / maxOf(decoded.width, decoded.height).toFloat()
        val newW = (decoded.width * scale).roundToInt()
        val newH = (decoded.height * scale).roundToInt()
        val scaled = Bitmap.createScaledBitmap(decoded, newW, newH, true)
        decoded.recycle()
        decoded = scaled
    }

    // Hardware bitmaps keep their pixels in GPU memory, so they are copied into an immutable
    // ARGB_8888 bitmap before being stored.
    if (decoded.config == Bitmap.Config.HARDWARE) {
        decoded = decoded.copy(Bitmap.Config.ARGB_8888, false)
    }
    viewModel._uiState.update { it.copy(bitmap = decoded) }
}

fun awaitPackets(holder: TypedHolder, context1: Context) =
    callbackFlow {
        val failReason = PacketListener(this, 3)

        holder.registry.register(
            context1,
            RegistrationOptions(),
            failReason
        )

        // awaitClose suspends until the flow's collector cancels or the channel closes, then runs
        // the given block.
        awaitClose(
            BranchInvoker(
                holder,
                failReason,
                28,
            )
        )
    }

fun exportOutput(state: FilterState, uri: Uri): Flow<OutputStream?> = flow {
    state.processing.value = ProcessingMessage
    // Fall back to write-only mode when the read-write mode cannot be opened
    val outputStream = try {
        state.context.contentResolver.openOutputStream(uri, "rw")
    } catch (e: Throwable) {
        state.context.contentResolver.openOutputStream(uri, "w")
    }
    // The emitted stream may be null, since openOutputStream can return null.
    emit(outputStream)
}
