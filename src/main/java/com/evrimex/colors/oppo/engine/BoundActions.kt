/*
 * Dispatches a numbered coroutine action to one of several receivers: preset matching for the
 * camera colors model, locked photo capture into MediaStore, timed waits, awaiting two optional
 * endpoints, image loading for the cleaner model, and pull-to-refresh animation. runBoundAction
 * picks the body by its kind byte and casts the untyped receiver to the type that body needs, so
 * callers must pair each kind with the matching receiver. Most bodies are private helpers. The
 * image-loading body is written inline and reports progress and failure through the model's UI
 * state.
 */
package com.evrimex.colors.oppo.engine

import android.provider.MediaStore
import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import androidx.compose.ui.graphics.asImageBitmap
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import renrevik.core.service.ui.delete.DeleteAccountViewModel
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel

/**
 * Reuses the first preset whose tuning matches the current tuning state by emitting its id, and
 * stores a new custom, non-built-in preset only when none matches. The new name comes from the
 * count of existing non-built-in presets plus one, so with three custom presets appendIndex
 * receives 4.
 */
private suspend fun bindPresets(model: CameraColorsViewModel) {
    val current = model._tuningState.value
    val match = model.allPresets.value.find { isTuningMatch(it.tuning, current) }
    if (match != null) {
        model._uiEffect.emit(PresetSelected(match.id))
    } else {
        val index = model.allPresets.value.count { !it.isBuiltIn }
        val defaultName = EngineHelpers.appendIndex(index + 1, "高定色彩 0")
        val newPreset = FilterPresetEntity(
            UUID.randomUUID().toString(),
            "custom",
            defaultName,
            false,
            current
        )
        model.presetRepository.insert(newPreset)
    }
}

/**
 * captureLock lets only one capture run at a time: a second call waits here until the first
 * capture's continuation resumes and the finally block unlocks. The finally block also runs if the
 * camera is missing or the coroutine is cancelled.
 */
private suspend fun savePhoto(processor: PhotoCaptureController): Any? {
    processor.captureLock.lock()
    try {
        val camera = processor.stillCapture
            ?: throw IllegalStateException("Camera not initialized")
        val metadata = PhotoCaptureController.newImageValues()
        val output = MediaStoreOutput(
            null,
            processor.context.contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            metadata
        )
        // Suspends until the capture callback resumes the continuation.
        return suspendCancellableCoroutine { continuation ->
            camera.takePicture(output, processor.executor, ContinuationCallback(continuation))
        }
    } finally {
        processor.captureLock.unlock(null)
    }
}

private suspend fun waitTwoSeconds(owner: TaskHolder) {
    (owner.task as PendingTask).execute()
    delay(2000)
}

private suspend fun waitThenSample(model: DeleteAccountViewModel): Any? {
    delay(2000)
    val store = LocalStores.of(model.context)
    return StoreEditor.edit(store, StoreUpdate(2, null, 5.toByte()))
}

/**
 * Awaits the start side before the end side. A null side is skipped, so a pair with neither side
 * returns at once.
 */
private suspend fun settleEndpoints(pair: EndpointPair) {
    val startSettle = pair.start
    if (startSettle != null) startSettle.await()
    val endSettle = pair.end
    if (endSettle != null) endSettle.await()
}

/**
 * Hides the indicator when no refresh is running, otherwise animates it to the threshold position.
 */
private suspend fun refreshNode(node: PullToRefreshModifierNode) {
    if (!node.isRefreshing) {
        node.animateToHidden()
    } else {
        node.animateToThreshold()
    }
}

/**
 * Runs the coroutine body selected by [kind] against [detector].
 */
suspend fun runBoundAction(detector: Any, kind: Byte): Any? {
    // A receiver of the wrong type fails with ClassCastException at its cast, and any kind outside
    // 0 to 5 falls through to the pull-to-refresh branch. Kinds 1 and 3 return their helper's
    // result. The other kinds return Unit.
    return when (kind) {
        0.toByte() -> {
            bindPresets(detector as CameraColorsViewModel)
        }
        1.toByte() -> {
            savePhoto(detector as PhotoCaptureController)
        }
        2.toByte() -> {
            val detector = detector as TaskHolder
            waitTwoSeconds(detector)
        }
        3.toByte() -> {
            val detector = detector as DeleteAccountViewModel
            waitThenSample(detector)
        }
        4.toByte() -> {
            val detector = detector as EndpointPair
            settleEndpoints(detector)
        }
        5.toByte() -> {
            val model = detector as LamaCleanerViewModel
            // Shows the loading message before decoding starts, so the UI reflects the work in
            // progress.
            model._uiState.update { currentState ->
                currentState.copy(message = ProcessingMessage("图片加载中..."))
            }
            try {
                val context = model.context
                val uri = model.imageUri
                val maxDimension = PackedSize(model.boxSize)
                val bitmap = ImageDecoding.loadBitmap(context, uri, maxDimension)
                val imageBitmap = bitmap.asImageBitmap()
                CoroutineDispatchers.instance
                ContextRunner.runIn(DispatcherHolder.dispatcher, ApplyLoadedBitmap(model, imageBitmap, null, 23.toByte()))
            } catch (e: Exception) {
                e.printStackTrace()
                model._uiState.update { currentState ->
                    currentState.copy(message = MessageHolder("图片已损坏或格式不受支持，请重新选择图片"))
                }
            }
            Unit
        }
        else -> {
            refreshNode(detector as PullToRefreshModifierNode)
        }
    }
}
