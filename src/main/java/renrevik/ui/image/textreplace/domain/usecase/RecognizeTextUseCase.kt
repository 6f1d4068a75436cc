/*
 * Runs Chinese-script text recognition on a bitmap on the Default dispatcher and converts each
 * recognized line into an OcrTextLine with a float box and packed corner points. Bitmap checks
 * come first, then a fresh recognizer is created and its task is bridged into the coroutine. The
 * results are mapped, and the recognizer is closed on every path after it is created. Errors
 * become Result.failure, while coroutine cancellation propagates.
 */
package renrevik.ui.image.textreplace.domain.usecase

import android.graphics.Bitmap
import com.evrimex.colors.oppo.engine.EngineDefaults
import com.evrimex.colors.oppo.engine.FloatRect
import androidx.compose.ui.geometry.Offset
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import renrevik.ui.image.textreplace.domain.model.OcrAnalysisResult
import renrevik.ui.image.textreplace.domain.model.OcrTextLine

open class RecognizeTextUseCase {
    /**
     * 用中文 OCR 识别位图中的文字行；输入非法或识别失败时返回 Result.failure，取消时继续抛出。
     */
    open suspend operator fun invoke(bitmap: Bitmap): Result<OcrAnalysisResult> =
        withContext(Dispatchers.Default) {
            // Invalid bitmaps are rejected before any recognizer exists, so these early returns
            // have nothing to close.
            if (bitmap.isRecycled) {
                return@withContext Result.failure(IllegalArgumentException("输入位图已被回收"))
            }
            if (bitmap.width <= 0 || bitmap.height <= 0) {
                return@withContext Result.failure(IllegalArgumentException("输入位图尺寸非法"))
            }

            // Each call gets its own client and releases it in the finally block, so no recognizer
            // is shared between invocations.
            val recognizer = TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            try {
                val image = InputImage.fromBitmap(bitmap, 0)
                // The isActive checks stop a late success or failure callback from resuming a
                // continuation that is already cancelled.
                val richText = suspendCancellableCoroutine<Text> { continuation ->
                    val task = recognizer.process(image)
                    task.addOnSuccessListener(EngineDefaults.executor) { result ->
                        if (continuation.isActive) continuation.resume(result)
                    }
                    task.addOnFailureListener(EngineDefaults.executor) { error ->
                        if (continuation.isActive) continuation.resumeWithException(error)
                    }
                    // A cancelled task cancels this coroutine, which surfaces as
                    // CancellationException and is rethrown below.
                    task.addOnCanceledListener(EngineDefaults.executor) {
                        continuation.cancel()
                    }
                }

                val lines = richText.textBlocks.flatMap { block ->
                    block.lines.mapNotNull { line ->
                        val lineBox = line.boundingBox ?: return@mapNotNull null
                        // Lines without a box, or with zero or negative width or height, are
                        // dropped, so every kept line has a positive-area box.
                        if (lineBox.width() <= 0 || lineBox.height() <= 0) return@mapNotNull null

                        // Masking y's bits with 0xffffffffL matters because toLong sign-extends:
                        // for y = -1f the raw Int bits are negative, so the unmasked value would
                        // set all 32 high bits and overwrite x.
                        OcrTextLine(
                            text = line.text,
                            boundingBox = FloatRect(
                                left = lineBox.left.toFloat(),
                                top = lineBox.top.toFloat(),
                                right = lineBox.right.toFloat(),
                                bottom = lineBox.bottom.toFloat()
                            ),
                            cornerPoints = line.cornerPoints?.map { point ->
                                // x 的位放高 32 位，y 的位放低 32 位
                                Offset(
                                    (point.x.toFloat().toRawBits().toLong() shl 32) or
                                        (point.y.toFloat().toRawBits().toLong() and 0xffffffffL)
                                )
                            } ?: emptyList(),
                            confidence = line.confidence
                        )
                    }
                }

                // The source size travels with the lines so callers can map box coordinates from
                // bitmap pixels onto other scales.
                Result.success(
                    OcrAnalysisResult(
                        fullText = richText.text,
                        lines = lines,
                        sourceWidth = bitmap.width,
                        sourceHeight = bitmap.height
                    )
                )
            } catch (e: CancellationException) {
                // This must come before the Throwable catch, or cancellation would be turned into
                // an ordinary failure result.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            } finally {
                // Close errors are swallowed so they cannot replace the result or the exception
                // already in flight.
                runCatching { recognizer.close() }
            }
        }
}
