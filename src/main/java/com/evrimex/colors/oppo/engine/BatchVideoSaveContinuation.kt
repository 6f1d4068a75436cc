/*
 * Runs a batch video export: the colour grading from mapper is pushed into the lookup's render
 * bridge once, then each URI in matrix is transformed into a temp file in the cache and, on
 * success, saved on the IO dispatcher. Progress is written into the modifier state flow, and
 * failures that do not stop the batch increase node's count. A String failure result throws and
 * ends the batch.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import android.util.Log
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.gl.RenderTopology
import renrevik.ui.image.colors.core.gl.VideoColorGradingEffect
import renrevik.ui.image.colors.core.model.state.VideoColorsUiState

class BatchVideoSaveContinuation(
    private val lookup: RenderContext,
    private val mapper: VideoColorsUiState,
    private val matrix: List<Uri>,
    private val modifier: MutableStateFlow<VideoColorsUiState>,
    private val node: Counter,
    private val offset: Counter
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val engine = lookup.renderBridge
        // Engine setup happens once before the loop, so every file in the batch is graded with the
        // same params and curve data taken from mapper.
        engine.markDirty(1L)

        engine.updateParams(EditorState2(mapper, 6))

        val curveDirty = mapper.globalParams.curvesUiState.lutVersion
        engine.pushTopology(
            RenderTopology(
                mapper.globalParams.curvesUiState.curvesToFloatArray(),
                curveDirty,
                emptyList()
            )
        )

        matrix.forEachIndexed { index, uri ->
            if (index > 0) {
                // Progress is published only from the second item on; at index 1 of 3 items it
                // reports 2 of 3 with that URI.
                modifier.update { state ->
                    state.copy(
                        batchProgress = BatchProgress(
                            index + 1,
                            matrix.size,
                            uri
                        )
                    )
                }
            }

            // A new effect is built for each item, and all of them share the one engine configured
            // above.
            val effect = VideoColorGradingEffect(lookup.context, engine)

            val params = PlaybackMode(emptyList(), listOf(effect))
            val media = MediaItem.fromUri(uri)
            val editedItem = PlaybackState(media).apply {
                this.effects = params
            }

            val composition = ProcessorContext(editedItem)
            val tempFile = File(lookup.context.cacheDir, "temp_batch_${System.currentTimeMillis()}.mp4")

            // Resumes with true on success, otherwise with a failure value
            val result = suspendCancellableCoroutine<Any?> { continuation ->
                val builder = ImageFormatStream(lookup.context)
                builder.listeners.add(TransformerResumeListener(continuation))
                val transformer = builder.build()
                // The cancellation hook is registered before start is called, so it covers the
                // whole transform.
                continuation.invokeOnCancellation(TransformerCancellation(transformer, tempFile, 16))
                try {
                    transformer.start(composition, tempFile.absolutePath)
                } catch (e: Exception) {
                    val tag = lookup.logger.tag
                    if (Log.isLoggable(tag, Log.ERROR)) {
                        Log.e(tag, e.stackTraceToString())
                        Log.e(tag, "Failed to start transformer")
                    }
                    // Resuming a continuation twice throws, so the error path resumes only if
                    // nothing has resumed or cancelled it first.
                    if (continuation.isActive) {
                        continuation.resume(e.message ?: "Failed to start Transformer")
                    }
                }
            }

            // Only exactly true counts as success; a non-String failure value falls through to the
            // failure count instead.
            if (result == true) {
                try {
                    withContext(Dispatchers.IO, SaveTempFileBlock(lookup, offset, node, tempFile, null, 10))
                } catch (e: Exception) {
                    val tag = lookup.logger.tag
                    if (Log.isLoggable(tag, Log.ERROR)) {
                        Log.e(tag, e.stackTraceToString())
                        Log.e(tag, "Batch saving to MediaStore failed")
                    }
                    // A save failure is logged and counted, and the loop goes on with the next
                    // URI.
                    node.count++
                }
            } else {
                if (result is String) {
                    // Throwing here leaves forEachIndexed, so none of the remaining URIs are
                    // processed.
                    throw IllegalStateException("Transformer Error on $uri: $result")
                }
                node.count++
            }

            // The temp file is removed after every item that does not throw, whether or not it was
            // saved.
            if (tempFile.exists()) tempFile.delete()
        }
    }
}
