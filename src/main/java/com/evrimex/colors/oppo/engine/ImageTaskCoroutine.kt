/*
 * Runs one of three suspendable tasks as a coroutine state machine: exporting image layers to a
 * saved file, submitting or queuing a still-capture request, or running an image text replacement.
 * Each constructor fixes the task in stage and parks its arguments in shared slot fields. create
 * copies those slots into a fresh instance, and invoke starts that instance. invokeSuspend is
 * re-entered on every resume and picks a runner by stage. Before each suspending call, a runner
 * writes its live locals into the slots and bumps label; on re-entry, the when on label restores
 * them and takes the incoming result as that call's return value. Outcomes reach the UI through
 * compare-and-set retry loops on the view model's state holder.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.ui.graphics.AndroidImageBitmap
import com.evrimex.colors.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import renrevik.core.aigc.service.AImageService
import renrevik.core.aigc.service.protocol.BBox
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel
import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher

class ImageTaskCoroutine : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    // Resume point of the state machine.
    var label: Byte = 0
    /**
     * Carries one value across a suspension: the layers view model at export label 1, the
     * PendingCapture in the capture task, and the source bitmap at text-replace label 1.
     */
    var pendingResult: Any? = null
    // Which task this instance runs: 0 = layer export, 1 = still capture, 2 = text replace.
    val stage: Byte
    /**
     * Reused per stage: the capture frame list in stage 1, the text-replace view model in stage 2,
     * and the compress format while the export waits at label 1.
     */
    var savedFrame: Any? = null
    /**
     * First capture int in stage 1, the export quality while the export is suspended at label 1,
     * and the source width in stage 2.
     */
    var savedEngine: Int = 0
    /**
     * Second capture int in stage 1, the export quality argument in stage 0, and the source height
     * in stage 2.
     */
    var savedEstimator: Int = 0
    /**
     * Holds the third constructor argument of each stage (format, CaptureSignal or SourceImage),
     * while holder keeps the fourth.
     */
    val models: Any?
    val holder: Any?
    var filter: Any? = null
    /**
     * Stage 0 receives the value passed to create; stage 1 parks the camera or the mutex; stage 2
     * holds the BBox argument.
     */
    var collector: Any? = null

    /**
     * Still-capture task; stage 1 reads only the slots set here, plus what it saves itself.
     */
    constructor(list: ArrayList<*>, i: Int, i1: Int, filter: CaptureSignal, s: StillCaptureControl, collector: Continuation<Any?>?) : super(2, collector) {
        stage = 1
        savedFrame = list
        savedEngine = i
        savedEstimator = i1
        models = filter
        holder = s
    }

    /**
     * Layer-export task; filter, models, savedEstimator and holder are read when label is 0.
     */
    constructor(model: ImageLayersViewModel, format: Bitmap.CompressFormat, i: Int, qf: ExportOptions, collector: Continuation<Any?>?) : super(2, collector) {
        stage = 0
        filter = model
        models = format
        savedEstimator = i
        holder = qf
    }

    /**
     * Text-replace task; the box lives in collector because holder already keeps the prompt.
     */
    constructor(model: TextReplaceViewModel, m: SourceImage, box: BBox, s: String, collector: Continuation<Any?>?) : super(2, collector) {
        stage = 2
        savedFrame = model
        models = m
        this.collector = box
        holder = s
    }

    /**
     * Rebuilds an instance from the stored slots so every run starts at label 0. Only the stage 0
     * copy keeps value, and it clears it again before its first suspension.
     */
    override fun create(value: Any?, collector: Continuation<Any?>?): Continuation<Any?> {
        return when (stage.toInt()) {
            0 -> ImageTaskCoroutine(filter as ImageLayersViewModel, models as Bitmap.CompressFormat, savedEstimator, holder as ExportOptions, collector).also {
                it.collector = value
            }
            1 -> ImageTaskCoroutine(savedFrame as ArrayList<*>, savedEngine, savedEstimator, models as CaptureSignal, holder as StillCaptureControl, collector)
            else -> ImageTaskCoroutine(savedFrame as TextReplaceViewModel, models as SourceImage, this.collector as BBox, holder as String, collector)
        }
    }

    /**
     * Starts a fresh copy with Completed.INSTANCE as its first result, which the label 0 branch
     * checks with throwIfFailed.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<Any?>?
        return (create(scope, continuation) as ImageTaskCoroutine).invokeSuspend(Completed.INSTANCE)
    }

    /**
     * Called again with each suspended call's result; each runner reads label to find where it
     * left off.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (stage.toInt()) {
            0 -> runImageTask(result)
            1 -> runCaptureTask(result)
            else -> runTextReplaceTask(result)
        }
    }

    // Renders the layers off the main thread, saves the bitmap and publishes the outcome to the UI state.
    private fun runImageTask(result: Any?): Any? {
        val viewModel = filter as ImageLayersViewModel
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = label.toInt()
        var format: Bitmap.CompressFormat? = null
        var quality = 0
        var layersModel: ImageLayersViewModel? = null
        var options: ExportOptions? = null
        when (resumedAt) {
            0 -> {
                // Rethrows a failure carried in by the starting result before any UI state is
                // touched.
                ResultChecks.throwIfFailed(result)
                viewModel.deactivateAllLayers()
                val state = viewModel._uiState as StateHolder
                // Retries until the copy built from the latest value is the one stored, so a
                // concurrent state change is not overwritten.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, LayersUiState.copyWith(value as LayersUiState, null, null, LoadingStatus.Companion, null, null, false, false, 123)))
                format = models as Bitmap.CompressFormat?
                quality = savedEstimator
                options = holder as ExportOptions?
            }
            // Resuming after the render: format, quality and model come back from the slots
            // written before label became 1.
            1 -> {
                quality = savedEngine
                format = savedFrame as Bitmap.CompressFormat?
                layersModel = pendingResult as ImageLayersViewModel?
            }
            // After the save nothing local is needed, because result is the saved URI itself.
            2 -> Unit
            else -> {
                // Any other label means resume arrived without a start, so the runner stops here.
                Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Every throwable from the render or the save becomes a FailureResult, so it ends up in
        // the error status instead of leaving this method.
        val outcome: Any? = try {
            var rendered: Any? = result
            if (resumedAt == 0) {
                val io = IoDispatcher.INSTANCE
                val task = LayersRenderTask(viewModel, options, null, 5)
                // Saves the locals the label 1 branch restores, and drops the reference kept from
                // create.
                collector = null
                pendingResult = viewModel
                savedFrame = format
                savedEngine = quality
                label = 1
                // If runOn returns without suspending, the rendered bitmap flows straight on, and
                // layersModel is set as it would be on resume.
                rendered = ContextRunner.runOn(io, task, this)
                if (rendered === suspended) return suspended
                layersModel = viewModel
            } else if (resumedAt == 1) {
                ResultChecks.throwIfFailed(result)
            }
            var saved: Any? = result
            // At label 2 the result is the save's return value, so the save is not called again.
            if (resumedAt == 2) {
                ResultChecks.throwIfFailed(result)
            } else {
                val bitmap = rendered as Bitmap?
                val context = layersModel!!.context
                // Clears slots the save step never reads; label 2 makes the next resume treat
                // result as the URI.
                collector = null
                pendingResult = null
                savedFrame = null
                label = 2
                saved = BitmapStore.saveImage(context, bitmap, null, format, quality, this, 18)
                if (saved === suspended) return suspended
            }
            saved as Uri?
        } catch (e: Throwable) {
            FailureResult(e)
        }
        // A failure appends its localized message, or "Unknown Error" when there is none, to a
        // fixed prefix; for example, a message "disk full" yields the prefix plus "disk full".
        val error = Outcome.errorOf(outcome)
        if (error != null) {
            val state = viewModel._uiState as StateHolder
            do {
                val value = state.value
            } while (!state.compareAndSet(value, LayersUiState.copyWith(value as LayersUiState, null, null, ErrorStatus("\u4fdd\u5b58\u5931\u8d25: " + (error.localizedMessage ?: "Unknown Error")), null, null, false, false, 123)))
        }
        // Success publishes SuccessStatus together with the URI, which may be null.
        if (outcome !is FailureResult) {
            val uri = outcome as Uri?
            val state = viewModel._uiState as StateHolder
            do {
                val value = state.value
            } while (!state.compareAndSet(value, LayersUiState.copyWith(value as LayersUiState, null, null, SuccessStatus.INSTANCE, uri, null, false, false, 115)))
        }
        return Completed.INSTANCE
    }

    // Submits the capture when the camera is ready, otherwise queues it for a later camera.
    private fun runCaptureTask(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var control = holder as StillCaptureControl
        val resumedAt = label.toInt()
        var request: PendingCapture? = null
        var camera: CameraSession? = null
        var lockable: Mutex? = null
        var ready: Any? = null
        var job: Any? = null
        when (resumedAt) {
            0 -> {
                ResultChecks.throwIfFailed(result)
                // Bundles the frame list, both ints and the signal into the request that is either
                // submitted or queued.
                request = PendingCapture(savedFrame as ArrayList<*>?, savedEngine, savedEstimator, models as CaptureSignal?)
                camera = control.useCaseCamera
                // Only an existing camera is asked whether it is active; that check may suspend at
                // label 1.
                if (camera != null) {
                    pendingResult = request
                    collector = camera
                    label = 1
                    ready = camera.checkActive(this)
                    if (ready === suspended) return suspended
                }
            }
            // Resuming after checkActive: result is the camera's readiness flag.
            1 -> {
                camera = collector as CameraSession?
                request = pendingResult as PendingCapture?
                ResultChecks.throwIfFailed(result)
                ready = result
            }
            // Resuming after submitRequest: result is the task handle.
            2 -> {
                control = filter as StillCaptureControl
                camera = collector as CameraSession?
                request = pendingResult as PendingCapture?
                ResultChecks.throwIfFailed(result)
                job = result
            }
            // Resuming after the lock was taken: only the add and unlock remain.
            3 -> {
                control = filter as StillCaptureControl
                lockable = collector as Mutex?
                request = pendingResult as PendingCapture?
                ResultChecks.throwIfFailed(result)
            }
            else -> {
                Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Set when the request must wait for a later camera instead of being submitted.
        var enqueue = false
        if (resumedAt <= 1) {
            // With no camera at label 0, short-circuiting skips the cast of the still-null ready.
            // With a camera whose check returned false, the request is queued as well.
            if ((resumedAt == 0 && camera == null) || !(ready as Boolean)) {
                enqueue = true
            } else {
                // The camera was non-null at label 0 and is restored from collector at label 1, so
                // this branch guards a null that should not reach here.
                if (camera == null) {
                    Failures.nullError("Required value was null.")
                    return null
                }
                // Saves request, camera and control so the label 2 branch can rebuild them after
                // submitRequest suspends.
                pendingResult = request
                collector = camera
                filter = control
                label = 2
                job = control.submitRequest(request, camera, this)
                if (job === suspended) return suspended
            }
        }
        // After a submit, the completion handler is registered on the handle and the task ends
        // without waiting for the capture.
        if (resumedAt <= 2 && !enqueue) {
            val tracker = job as TaskHandle?
            if (camera != null) {
                val handler = CompletionHandler(control, tracker, request, camera, 25)
                (tracker as TaskHandleImpl).onCompletion(handler)
                // Finishes as soon as the handler is attached; the handler deals with the outcome
                // later.
                return Completed.INSTANCE
            }
            Failures.nullError("Required value was null.")
            return null
        }
        // The lock is parked in collector before suspending so the label 3 branch can release it.
        if (enqueue) {
            val lock = control.requestLock
            lockable = lock
            pendingResult = request
            collector = lockable
            filter = control
            label = 3
            if (lock.lock(this) === suspended) return suspended
        }
        // The add happens while holding requestLock; finally unlocks even if add throws.
        try {
            control.pendingRequests.add(request)
        } finally {
            (lockable as Mutex).unlock(null)
        }
        // Logs at debug level (3) only when the tag allows it; the text says the camera is null
        // even when it was only inactive.
        if (LogCheck.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "StillCaptureRequestControl: useCaseCamera is null, " + request + " will be retried with a future UseCaseCamera")
        }
        return Completed.INSTANCE
    }

    // Runs the text replacement, scales the result to the source size and hands a snapshot to the main thread.
    private fun runTextReplaceTask(result: Any?): Any? {
        val viewModel = savedFrame as TextReplaceViewModel
        val suspended = COROUTINE_SUSPENDED
        val resumedAt = label.toInt()
        var source: Bitmap? = null
        var width = 0
        var height = 0
        var image: AndroidImageBitmap? = null
        when (resumedAt) {
            0 -> {
                // Rethrows a failure in the starting result before the loading status is shown.
                ResultChecks.throwIfFailed(result)
                // Uses the resource string for the loading text, with a literal fallback if the
                // resource is absent.
                val text = viewModel.getString(R.string.image_text_replace_processing, "\u6587\u5b57\u66ff\u6362\u4e2d\u2026")
                val state = viewModel._uiState as StateHolder
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, TextReplaceUiState.`copy_IQMJpI8$default`(value as TextReplaceUiState, null, 0L, 0L, 0.0f, 0L, null, null, false, null, null, 0, false, false, false, false, null, null, 0.0f, null, null, null, null, null, false, LoadingStatus(text), null, false, false, false, 511705087, null)))
                // Converts the source image before any suspension, so the label 1 branch gets it
                // back from pendingResult.
                source = ImageConversions.toBitmap(models as SourceImage?)
            }
            // Resuming after textReplace: only the source bitmap is needed to size the result.
            1 -> source = pendingResult as Bitmap?
            2 -> {
                // Resuming after the cache save: size and wrapped image come back from the slots
                // written before label 2.
                height = savedEstimator
                width = savedEngine
                image = filter as AndroidImageBitmap?
            }
            // The main-thread apply has already run, so only its result remains to be checked.
            3 -> Unit
            else -> {
                Failures.stateError("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Stops here at label 3, after rethrowing any failure from the apply step.
            if (resumedAt == 3) {
                ResultChecks.throwIfFailed(result)
                return Completed.INSTANCE
            }
            val cachedPath: Any?
            if (resumedAt == 2) {
                ResultChecks.throwIfFailed(result)
                cachedPath = result
            } else {
                val replaced: Any?
                if (resumedAt == 0) {
                    // The prompt is trimmed before it is sent with the source bitmap and box.
                    val service: AImageService = viewModel.`getImageService$image_text_replace`()
                    val box = collector as BBox?
                    val prompt = TextOps.trim(holder as String?).toString()
                    // Keeps the source bitmap so its size is still known after resuming at label
                    // 1.
                    pendingResult = source
                    label = 1
                    replaced = service.textReplace_BWLJW6A(source, box, prompt, this)
                    if (replaced === suspended) return suspended
                } else {
                    ResultChecks.throwIfFailed(result)
                    replaced = (result as Outcome).value
                }
                // A failed replacement skips scaling and saving, and goes straight to an error
                // status.
                if (replaced !is FailureResult) {
                    ResultChecks.throwIfFailed(replaced)
                    var bitmap = replaced as Bitmap
                    width = source!!.width
                    height = source.height
                    // Scales the result to the source size only when they differ; for example, a
                    // 540x960 result for a 1080x1920 source is scaled up to 1080x1920 with
                    // filtering.
                    if (bitmap.width != width || bitmap.height != height) {
                        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
                        // Recycles the old bitmap only when a different object came back, so the
                        // bitmap still in use is never recycled.
                        if (scaled != bitmap) {
                            bitmap.recycle()
                        }
                        bitmap = scaled
                    }
                    // Keeps the wrapped image and the size in slots so the label 2 branch can
                    // build the apply task after the save.
                    image = AndroidImageBitmap(bitmap)
                    val context = viewModel.context
                    pendingResult = null
                    filter = image
                    savedEngine = width
                    savedEstimator = height
                    label = 2
                    cachedPath = BitmapStore.saveToCache(context, bitmap, this)
                    if (cachedPath === suspended) return suspended
                } else {
                    // Uses the error's message unless it is null or blank; for example, a message
                    // of spaces only falls back to the resource string.
                    val error = Outcome.errorOf(replaced)
                    var message = viewModel.getString(R.string.image_text_replace_process_failed, "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                    if (error != null) {
                        var detail = error.message
                        if (detail != null) {
                            if (TextOps.isBlank(detail)) {
                                detail = null
                            }
                            if (detail != null) {
                                message = detail
                            }
                        }
                    }
                    // Publishes the error status and stops before any snapshot is made.
                    val state = viewModel._uiState as StateHolder
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, TextReplaceUiState.`copy_IQMJpI8$default`(value as TextReplaceUiState, null, 0L, 0L, 0.0f, 0L, null, null, false, null, null, 0, false, false, false, false, null, null, 0.0f, null, null, null, null, null, false, ErrorStatus(message), null, false, false, false, 520093695, null)))
                    return Completed.INSTANCE
                }
            }
            val path = cachedPath as String?
            val state = viewModel._uiState as StateHolder
            // Builds the snapshot from the cached path and from the text layers, erased OCR ids
            // and mode in the current state.
            val snapshot = ReplaceSnapshot(path, (state.value as TextReplaceUiState).textLayers, (state.value as TextReplaceUiState).erasedOcrIds, -1, (state.value as TextReplaceUiState).mode)
            // Applies the snapshot on the main dispatcher; label 3 makes the next resume just
            // check its result and finish.
            val dispatcher = viewModel.`getMainDispatcher$image_text_replace`()
            val task = ReplaceApplyTask(viewModel, snapshot, image, width, height, null)
            pendingResult = null
            filter = null
            savedEngine = width
            savedEstimator = height
            label = 3
            if (ContextRunner.runOn(dispatcher, task, this) === suspended) return suspended
            return Completed.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Picks the message the same way as the failure branch: the thrown error's text unless
            // it is null or blank, otherwise the resource string.
            var message = viewModel.getString(R.string.image_text_replace_process_failed, "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
            val detail = e.message
            var usable: String? = null
            if (detail != null) {
                if (!TextOps.isBlank(detail)) {
                    usable = detail
                }
                if (usable != null) {
                    message = usable
                }
            }
            val state = viewModel._uiState as StateHolder
            do {
                val value = state.value
            } while (!state.compareAndSet(value, TextReplaceUiState.`copy_IQMJpI8$default`(value as TextReplaceUiState, null, 0L, 0L, 0.0f, 0L, null, null, false, null, null, 0, false, false, false, false, null, null, 0.0f, null, null, null, null, null, false, ErrorStatus(message), null, false, false, false, 520093695, null)))
            return Completed.INSTANCE
        }
    }
}
