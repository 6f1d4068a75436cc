/*
 * Runs one of many coroutine bodies in a single class. taskId is fixed at construction and picks
 * the body in create, invoke and invokeSuspend, while label records which suspension point a
 * running body resumes from. invoke builds a fresh frame through create, which copies the captured
 * arguments into firstValue, secondValue and thirdValue, then starts that frame with Unit. Before
 * each suspending call a body stores label, plus any locals it needs later in firstValue or
 * secondValue. If the callee returns COROUTINE_SUSPENDED the body returns it, and the next
 * invokeSuspend call re-enters at the stored label with o holding the callee's result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.AndroidImageBitmap
import java.nio.Buffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.aigc.service.AImageService
import renrevik.core.service.ui.delete.DeleteAccountViewModel
import renrevik.core.service.ui.login.LoginViewModel
import renrevik.core.service.ui.payment.PaymentViewModel
import renrevik.core.service.ui.register.RegisterViewModel
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel
import renrevik.ui.image.styles.ImageStylesViewModel
import renrevik.ui.image.styles.core.NativeStylesEngine
import renrevik.ui.image.textreplace.domain.model.OcrAnalysisResult
import renrevik.ui.image.textreplace.model.TextReplaceUiState
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import kotlin.coroutines.Continuation
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher

/**
 * Suspend lambda whose body is chosen by [taskId]; [label] records the step to resume at.
 */
class TaskSuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body; 0 means not yet started. Each body sets it just before a
     * suspending call and branches on it when re-entered. Any value the current body does not
     * expect is reported through Failures.illegalState, and null is returned.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Chooses the body. It never changes after construction, and create passes it on to every
     * frame it builds, so a copied frame always runs the same task.
     */
    @JvmField
    val taskId: Byte

    /**
     * Third captured argument, read-only for the frame's life; bodies use firstValue and
     * secondValue when they need a slot to keep a value across a suspension.
     */
    @JvmField
    val thirdValue: Any?

    @JvmField
    var secondValue: Any? = null

    /**
     * Holds the receiver that create copies in for tasks 0, 2, 8, 9, 10, 14 and 16, or a captured
     * argument for tasks 4, 5, 7, 12 and 15. Bodies also reuse it, like secondValue, to keep
     * locals across a suspension, and set it to null once those locals are no longer read.
     */
    @JvmField
    var firstValue: Any? = null

    /**
     * Fills all three slots; create uses this form for tasks 4, 5, 7, 12 and 15. The 2 passed to
     * super matches the two parameters of Function2.
     */
    constructor(first: Any?, second: Any?, third: Any?, collector: Continuation<Any?>?, taskId: Byte) : super(2, collector) {
        this.taskId = taskId
        firstValue = first
        secondValue = second
        thirdValue = third
    }

    /**
     * Leaves firstValue null; for tasks whose body reads a receiver there, create assigns it right
     * after construction.
     */
    constructor(second: Any?, third: Any?, collector: Continuation<Any?>?, taskId: Byte) : super(2, collector) {
        this.taskId = taskId
        secondValue = second
        thirdValue = third
    }

    /**
     * Single-capture form used by create for tasks 3 and 8. Task 3 then fills both free slots
     * itself while looping, and task 8 receives its collector through firstValue.
     */
    constructor(third: Any?, collector: Continuation<Any?>?, taskId: Byte) : super(2, collector) {
        this.taskId = taskId
        thirdValue = third
    }

    /**
     * Body for task 10. It marks the reshape state as working, decodes thirdValue's Uri on the
     * background dispatcher, and makes sure the bitmap is mutable ARGB_8888. It then initializes
     * the native engine, sets the image, and publishes the bitmap in the UI state. A load failure
     * or an init failure writes a message into the state and also sends a ShowToastEffect,
     * resuming at label 2 or label 3. A failed setBaseImage writes the message but sends no toast.
     * Label 1 resumes after the decode.
     */
    private fun loadReshapeImage(o: Any?): Any? {
        val vm = secondValue as ImageBodyReshapeViewModel
        val scope = firstValue as CoroutineScope?
        val currentLabel = this.label.toInt()
        val unit = UnitValue.INSTANCE
        val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
        var loaded: Any? = null
        var loadFailure: Throwable? = null
        // Non-zero label means re-entry; labels 2 and 3 follow a toast send and only need to
        // rethrow a failed send.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    if (currentLabel == 3) {
                        ResultChecks.throwOnFailure(o)
                        return unit
                    }
                    // A label outside 0 to 3 means the frame is being resumed without ever having
                    // been started.
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(o)
                return unit
            }
            // Label 1: o is the decode result. A failure is caught into loadFailure instead of
            // escaping, so it reaches the same load-failed handling as an exception thrown by
            // withContext.
            try {
                ResultChecks.throwOnFailure(o)
                loaded = o
            } catch (e: Throwable) {
                loadFailure = e
            }
        } else {
            // First entry: o is Unit, or a failure passed in at start, which is rethrown here.
            ResultChecks.throwOnFailure(o)
            val uiState = vm._uiState
            // Compare-and-set retry: if another writer replaced the state between the read and the
            // write, the copy is rebuilt from the newer value and retried.
            do {
                val holder = uiState as MutableStateFlow<Any?>
                val current = holder.value
            } while (!holder.compareAndSet(current,
                    ReshapeUiState.copyDefault(current as ReshapeUiState, true, false, false, null, null, null, null, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    false, 0.0f, 0.0f, false, false, false, false, false, false, false, false, null, null, -18,
                    511)))
            val uri = thirdValue as Uri
            try {
                val scheduler = SchedulerHolder.DEFAULT
                val io = IoDispatcher.INSTANCE
                val task = BitmapLoadTask(vm, uri, null, 8.toByte())
                // The scope is no longer read after this point, so the slot is cleared before
                // suspending.
                firstValue = null
                this.label = 1
                // BitmapLoadTask runs on the background dispatcher. When it suspends, this frame
                // returns the marker and later re-enters at label 1 with the bitmap as o.
                loaded = Builders.withContext(io, task, this)
                if (loaded == pipeline) {
                    return pipeline
                }
            } catch (e: Throwable) {
                loadFailure = e
            }
        }
        // loadResult is the Bitmap (which may be null) or a ResultFailure. A failed cast to Bitmap
        // is wrapped as a failure too.
        val loadResult: Any? = if (loadFailure == null) {
            try {
                loaded as Bitmap?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            ResultFailure(loadFailure)
        }
        // A failure and a null decode both leave bitmap null. So does a recycled bitmap, via the
        // check below, and each of these takes the load-failed branch at the end.
        var bitmap = (if (loadResult is ResultFailure) null else loadResult) as Bitmap?
        if (bitmap != null && !bitmap.isRecycled) {
            val config = bitmap.config
            val argb = Bitmap.Config.ARGB_8888
            // Example: an RGB_565 bitmap, or an immutable ARGB_8888 one, is copied to a mutable
            // ARGB_8888 bitmap. If copy returns null, the original is kept and passed on
            // unchanged.
            if (config != argb || !bitmap.isMutable) {
                val copy: Bitmap? = bitmap.copy(argb, true)
                if (copy != null) {
                    bitmap = copy
                }
            }
            // The engine must initialize before any image is handed to it. On failure the state
            // gets the init-failed message and a toast effect is sent.
            if (vm.nativeEngine.initialize_d1pmJ48() is ResultFailure) {
                val uiState = vm._uiState
                do {
                    val holder = uiState as MutableStateFlow<Any?>
                    val current = holder.value
                } while (!holder.compareAndSet(current,
                        ReshapeUiState.copyDefault(current as ReshapeUiState, false, false, false,
                        vm.context.getString(com.evrimex.colors.R.string.image_body_reshape_toast_init_failed),
                        null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, false, false, false, false, false,
                        false, false, null, null, -18, 511)))
                val channel = vm._uiEffect
                val effect = ShowToastEffect(vm.context.getString(com.evrimex.colors.R.string.image_body_reshape_toast_init_failed))
                firstValue = null
                this.label = 3
                // Resumes at label 3, which only rethrows a failed send and returns Unit.
                if (channel.send(this, effect) == pipeline) {
                    return pipeline
                }
            } else {
                // Only after setBaseImage succeeds are mode, brush and mask pushed to the engine.
                if (vm.nativeEngine.setBaseImage_IoAF18A(bitmap) !is ResultFailure) {
                    // Reads the state once, so mode, brush size, strength and mask flag all come
                    // from the same snapshot.
                    val value = (vm._uiState as MutableStateFlow<Any?>).value as ReshapeUiState
                    vm.nativeEngine.setReshapeMode_IoAF18A((value as ReshapeUiStateImpl).reshapeMode)
                    // brushSize is in dp and is scaled to pixels here; for example, 20 at density
                    // 2.75 gives 55.
                    val density = vm.context.resources.displayMetrics.density
                    val impl = value as ReshapeUiStateImpl
                    val brushSize = impl.brushSize * density
                    vm.nativeEngine.setBrushParams_gIAlu_s(brushSize, impl.brushStrength)
                    vm.nativeEngine.setShowProtectMask_IoAF18A(impl.showProtectMask)
                    val uiState = vm._uiState
                    do {
                        val holder = uiState as MutableStateFlow<Any?>
                        val current = holder.value
                    } while (!holder.compareAndSet(current,
                            ReshapeUiState.copyDefault(current as ReshapeUiState, false, false, false, null, null, bitmap, null, 0.0f, 0.0f,
                            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            0.0f, false, 0.0f, 0.0f, false, false, false, false, false, false, false, false, null, null,
                            -68, 497)))
                    // Render is requested only after the state already holds the new bitmap.
                    vm.nativeEngine.requestRender_d1pmJ48()
                    return unit
                }
                // setBaseImage failed: the state gets the init-failed message, but no toast is
                // sent and the body ends with Unit.
                val uiState = vm._uiState
                do {
                    val holder = uiState as MutableStateFlow<Any?>
                    val current = holder.value
                } while (!holder.compareAndSet(current,
                        ReshapeUiState.copyDefault(current as ReshapeUiState, false, false, false,
                        vm.context.getString(com.evrimex.colors.R.string.image_body_reshape_toast_init_failed),
                        null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, false, false, false, false, false,
                        false, false, null, null, -18, 511)))
            }
        } else {
            // No usable bitmap: the load-failed message goes into the state, and a toast effect is
            // sent, resuming at label 2.
            val uiState = vm._uiState
            do {
                val holder = uiState as MutableStateFlow<Any?>
                val current = holder.value
            } while (!holder.compareAndSet(current,
                    ReshapeUiState.copyDefault(current as ReshapeUiState, false, false, false,
                    vm.context.getString(com.evrimex.colors.R.string.image_body_reshape_toast_load_failed),
                    null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, 0.0f, 0.0f, false, false, false, false, false, false, false,
                    false, null, null, -18, 511)))
            val channel = vm._uiEffect
            val effect = ShowToastEffect(vm.context.getString(com.evrimex.colors.R.string.image_body_reshape_toast_load_failed))
            firstValue = null
            this.label = 2
            if (channel.send(this, effect) == pipeline) {
                return pipeline
            }
        }
        return unit
    }

    /**
     * Body for task 13. It initializes replacer.segmenter, segments an ARGB_8888 version of
     * thirdValue, and turns the confidence mask into a white bitmap whose alpha follows
     * confidence. It returns SkyReplacer.composeWithMask applied to the source and that mask.
     * Label 1 resumes after initialize and label 2 after segment. Failed results are rethrown
     * through throwOnFailure, and any converted copy is recycled on both the success and the
     * failure path.
     */
    private fun segmentSky(o: Any?): Any? {
        val source = thirdValue as Bitmap
        val replacer = secondValue as SkyReplacer
        val currentLabel = this.label.toInt()
        val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
        val converted: Bitmap?
        val maskResult: Any?
        if (currentLabel != 0 && currentLabel != 1) {
            if (currentLabel != 2) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Label 2: the converted copy was saved in firstValue before segment suspended, so it
            // can still be recycled if the result is a failure.
            converted = firstValue as Bitmap?
            try {
                ResultChecks.throwOnFailure(o)
                maskResult = (o as ResultBox).value
            } catch (e: Throwable) {
                // The copy belongs to this method; the caller's source bitmap is never recycled
                // here.
                converted?.recycle()
                throw e
            }
        } else {
            val initResult: Any?
            if (currentLabel == 1) {
                ResultChecks.throwOnFailure(o)
                initResult = (o as ResultBox).value
            } else {
                ResultChecks.throwOnFailure(o)
                val segmenter = replacer.segmenter
                this.label = 1
                initResult = segmenter.initialize(this)
                if (initResult == pipeline) {
                    return pipeline
                }
            }
            // An init failure is thrown here, before any copy exists, so there is nothing to
            // recycle.
            ResultChecks.throwOnFailure(initResult)
            val config = source.config
            val argb = Bitmap.Config.ARGB_8888
            val bitmap: Bitmap
            // A non-null converted marks a copy this method made and must recycle; an ARGB_8888
            // source is segmented as is.
            if (config != argb) {
                bitmap = source.copy(argb, false)
                converted = bitmap
            } else {
                converted = null
                bitmap = source
            }
            try {
                val segmenter = replacer.segmenter
                // Kept across the segment suspension for the label 2 path.
                firstValue = converted
                this.label = 2
                maskResult = segmenter.segment(bitmap, this)
                if (maskResult == pipeline) {
                    return pipeline
                }
            } catch (e: Throwable) {
                converted?.recycle()
                throw e
            }
        }
        val output: Bitmap
        try {
            ResultChecks.throwOnFailure(maskResult)
            val mask = maskResult as SegmentationMask
            val width = mask.width
            val height = mask.height
            val confidences = mask.confidences
            (confidences as Buffer).rewind()
            val pixelCount = width * height
            val pixels = IntArray(pixelCount)
            var maxConfidence = 0.0f
            // Worked example: confidence 0.5 gives (0.5 - 0.15) / 0.7 = 0.5, so alpha is 127 and
            // the pixel is 0x7FFFFFFF. The loop also tracks the largest confidence seen.
            for (index in 0 until pixelCount) {
                val confidence = confidences.get()
                if (confidence > maxConfidence) {
                    maxConfidence = confidence
                }
                // Confidence below 0.15 is transparent, above 0.85 opaque, linear in between (alpha on white).
                pixels[index] = Ranges.coerceIn(((if (confidence < 0.15f) 0.0f
                        else if (confidence > 0.85f) 1.0f else (confidence - 0.15f) / 0.7f) * 255.0f).toInt(), 0, 255) shl 24 or 0xffffff
            }
            // If no pixel's confidence reaches 0.2, the whole mask is rejected with
            // IllegalStateException, even when some pixels passed the 0.15 cutoff.
            if (maxConfidence < 0.2f) {
                throw IllegalStateException("\u672a\u68c0\u6d4b\u5230\u660e\u663e\u5929\u7a7a")
            }
            // The mask bitmap takes the mask's own size, which may differ from the source's;
            // composeWithMask receives both.
            output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            output.setPixels(pixels, 0, width, 0, 0, width, height)
        } catch (e: Throwable) {
            converted?.recycle()
            throw e
        }
        // Success path: the temporary copy is freed before composing, because composition uses the
        // original source.
        converted?.recycle()
        return SkyReplacer.composeWithMask(replacer, source, output)
    }

    /**
     * Builds a new frame with the same taskId, casting each captured slot to the type its body
     * reads, so a wrong type fails here with ClassCastException. For tasks 0, 2, 8, 9, 10, 14 and
     * 16, value becomes the new frame's firstValue. Tasks 4, 5, 7, 12 and 15 copy this frame's
     * firstValue instead. The remaining tasks drop value. Any taskId outside 0 to 16 builds a
     * frame with id 17.
     */
    override fun create(value: Any?, collector: Continuation<Any?>?): Continuation<Any?> {
        when (taskId.toInt()) {
            0 -> {
                val frame = TaskSuspendLambda(secondValue as SurfaceController, thirdValue as SurfaceInfo,
                        collector, 0.toByte())
                frame.firstValue = value
                return frame
            }
            // Task 1 does not keep value; its body reads only the two captured slots.
            1 -> return TaskSuspendLambda(secondValue as StateHolder, thirdValue as ScrollTarget, collector, 1.toByte())
            2 -> {
                val frame = TaskSuspendLambda(secondValue as () -> Unit, thirdValue as Animatable<Float, AnimationVector1D>,
                        collector, 2.toByte())
                frame.firstValue = value
                return frame
            }
            // Task 3 captures only the backend; its body fills firstValue and secondValue itself
            // while it loops.
            3 -> return TaskSuspendLambda(thirdValue as CameraBackend, collector, 3.toByte())
            4 -> return TaskSuspendLambda(firstValue as Animatable<Float, AnimationVector1D>, secondValue as Animatable<Float, AnimationVector1D>,
                    thirdValue as CountSource, collector, 4.toByte())
            5 -> return TaskSuspendLambda(firstValue as String?, secondValue as () -> Unit,
                    thirdValue as MutableState<Any?>, collector, 5.toByte())
            6 -> return TaskSuspendLambda(secondValue as BeatloopsController, thirdValue as Context, collector,
                    6.toByte())
            7 -> return TaskSuspendLambda(firstValue as DeleteAccountViewModel, secondValue as String?,
                    thirdValue as String?, collector, 7.toByte())
            8 -> {
                // For task 8, value is the FlowCollector the body emits into.
                val frame = TaskSuspendLambda(thirdValue as GradientViewModel, collector, 8.toByte())
                frame.firstValue = value
                return frame
            }
            9 -> {
                val frame = TaskSuspendLambda(secondValue as IdPhotoViewModel, thirdValue as Uri, collector,
                        9.toByte())
                frame.firstValue = value
                return frame
            }
            10 -> {
                val frame = TaskSuspendLambda(secondValue as ImageBodyReshapeViewModel,
                        thirdValue as Uri, collector, 10.toByte())
                frame.firstValue = value
                return frame
            }
            11 -> return TaskSuspendLambda(secondValue as ImageStylesViewModel, thirdValue as Uri, collector,
                    11.toByte())
            12 -> return TaskSuspendLambda(firstValue as LoginViewModel, secondValue as String?,
                    thirdValue as String?, collector, 12.toByte())
            13 -> return TaskSuspendLambda(secondValue as SkyReplacer, thirdValue as Bitmap, collector, 13.toByte())
            14 -> {
                val frame = TaskSuspendLambda(secondValue as TransformSource,
                        thirdValue as TransformTarget, collector, 14.toByte())
                frame.firstValue = value
                return frame
            }
            15 -> return TaskSuspendLambda(firstValue as PaymentViewModel, secondValue as PaymentPlan,
                    thirdValue as Activity, collector, 15.toByte())
            16 -> {
                val frame = TaskSuspendLambda(secondValue as RegisterViewModel, thirdValue as () -> Unit,
                        collector, 16.toByte())
                frame.firstValue = value
                return frame
            }
            else -> return TaskSuspendLambda(secondValue as TextReplaceViewModel, thirdValue as Bitmap, collector,
                    17.toByte())
        }
    }

    /**
     * Every call builds a new frame through create and starts it at label 0 with Unit as the
     * resume value, so this instance's own label never advances here. value must match the task:
     * GestureScope for 2, FlowCollector for 8, TransformScope for 14, RegisterResult for 16, and
     * CoroutineScope for every other task. Any other type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, collector: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val continuation = collector as Continuation<Any?>?
        return when (taskId.toInt()) {
            2 -> (create(value as GestureScope, continuation) as TaskSuspendLambda).invokeSuspend(unit)
            8 -> (create(value as kotlinx.coroutines.flow.FlowCollector<Any?>, continuation) as TaskSuspendLambda).invokeSuspend(unit)
            14 -> (create(value as TransformScope, continuation) as TaskSuspendLambda).invokeSuspend(unit)
            16 -> (create(value as RegisterResult, continuation) as TaskSuspendLambda).invokeSuspend(unit)
            else -> (create(value as CoroutineScope, continuation) as TaskSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches on taskId to one body. Each body reads label to find its resume point and o as
     * the result of the call it was suspended on, which is Unit on first entry. It returns
     * COROUTINE_SUSPENDED when a callee suspended. Otherwise it returns the body's result: Unit
     * for most tasks, the composed bitmap for task 13, and the nullable PaymentOutcome for task
     * 15. A label the body does not expect goes to Failures.illegalState and returns null.
     */
    override fun invokeSuspend(o: Any?): Any? {
        when (taskId.toInt()) {
            // Task 0: cancels the controller's pending job with SurfaceCancelledException and
            // waits for it to finish. Then, if the scope is still active and a surface callback is
            // set, it runs a SurfaceLambda with the new SurfaceInfo.
            0 -> {
                val unit = UnitValue.INSTANCE
                val controller = secondValue as SurfaceController
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val scope: CoroutineScope
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(o)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1: the scope was saved in firstValue before join suspended.
                    scope = firstValue as CoroutineScope
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    scope = firstValue as CoroutineScope
                    val pendingJob = controller.pendingJob
                    if (pendingJob != null) {
                        pendingJob.cancel(SurfaceCancelledException("Surface replaced"))
                        // Saved so the isActive check can still run after resuming at label 1.
                        firstValue = scope
                        this.label = 1
                        if (pendingJob.join(this) == pipeline) {
                            return pipeline
                        }
                    }
                }
                // If the scope was cancelled while waiting for the old job, the callback is
                // skipped and the body returns Unit.
                if (ScopeChecks.isActive(scope)) {
                    val callback = controller.surfaceCallback
                    if (callback != null) {
                        val info = thirdValue as SurfaceInfo
                        firstValue = null
                        this.label = 2
                        // The lambda gets this frame as its continuation and is started directly
                        // with Unit, so this body re-enters at label 2 after it.
                        val task = SurfaceLambda(callback.secondValue as SurfaceTarget,
                                callback.thirdValue as MutableState<Any?>, this, 2.toByte())
                        task.firstValue = info
                        if (task.invokeSuspend(unit) == pipeline) {
                            return pipeline
                        }
                    }
                }
                return unit
            }
            // Task 1: updates the state holder and runs target.mutate with PreventUserInput
            // priority. Afterwards, whether mutate succeeded or threw, it waits with a ResetLambda
            // while the target is still in progress. An error is rethrown only after that wait:
            // label 3 keeps the error in firstValue and throws it on resume, while label 2 is the
            // success path.
            1 -> {
                val state = secondValue as StateHolder
                val target = thirdValue as ScrollTarget
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                var error: Throwable? = null
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            if (currentLabel == 3) {
                                // The error saved before the reset wait is thrown now; a failure
                                // of the wait itself is thrown first, by throwOnFailure.
                                val pending = firstValue as Throwable
                                ResultChecks.throwOnFailure(o)
                                throw pending
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        return UnitValue.INSTANCE
                    }
                    // Label 1: a failure from mutate is caught into error, so the reset step still
                    // runs before it propagates.
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    try {
                        (state as MutableStateFlow<Any?>).updateState(null, true)
                        this.label = 1
                        if ((target as ScrollTargetImpl).mutate(MutatePriority.PreventUserInput, this) == pipeline) {
                            return pipeline
                        }
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The error path performs the same in-progress reset as the success path, then
                // throws.
                if (error != null) {
                    if ((target as ScrollTargetImpl).isInProgress()) {
                        val resetTask = ResetLambda(target, null, 1.toByte())
                        firstValue = error
                        this.label = 3
                        if (StateAwaits.awaitState(state, resetTask, this) == pipeline) {
                            return pipeline
                        }
                    }
                    throw error
                }
                if ((target as ScrollTargetImpl).isInProgress()) {
                    val resetTask = ResetLambda(target, null, 1.toByte())
                    this.label = 2
                    if (StateAwaits.awaitState(state, resetTask, this) == pipeline) {
                        return pipeline
                    }
                }
                return UnitValue.INSTANCE
            }
            // Task 2: waits for a gesture through scope.awaitGesture with a GestureLambda on the
            // Animatable and, when it completes, calls the secondValue callback. A
            // CancellationException from the gesture or from the callback makes the Animatable
            // animate back to 0 instead (label 2). Other exceptions propagate.
            2 -> {
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                var cancelled = false
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1: only a CancellationException is turned into the cancelled path; any
                    // other failure escapes.
                    try {
                        ResultChecks.throwOnFailure(o)
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                } else {
                    val scope = firstValue as GestureScope
                    ResultChecks.throwOnFailure(o)
                    try {
                        val gesture = GestureLambda(thirdValue as Animatable<Float, AnimationVector1D>, 1.toByte())
                        firstValue = null
                        this.label = 1
                        if (scope.awaitGesture(gesture, this) == pipeline) {
                            return pipeline
                        }
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                // The callback runs only after a gesture that was not cancelled.
                if (!cancelled) {
                    try {
                        (secondValue as () -> Unit).invoke()
                    } catch (e: CancellationException) {
                        cancelled = true
                    }
                }
                if (cancelled) {
                    // Cancelled gesture: animate back to zero.
                    val animated = thirdValue as Animatable<Float, AnimationVector1D>
                    firstValue = null
                    this.label = 2
                    if (Animatable<Float, AnimationVector1D>.animateToDefault(animated, 0.0f, null, null, null, this, 14) == pipeline) {
                        return pipeline
                    }
                }
                return UnitValue.INSTANCE
            }
            // Task 3: reads backend.activeCameras under backend.lock and awaits closure of each
            // camera in turn, logging a warning when awaitClosed returns false. It then completes
            // the session close signal, queues a CloseAllRequest, and awaits the request's done
            // signal.
            3 -> {
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val iterator: Iterator<*>
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1 re-enters in the middle of the loop. The iterator and current handle
                    // were saved in firstValue and secondValue, and o is awaitClosed's Boolean for
                    // that handle. It is checked here before the loop moves to the next camera.
                    val handle = secondValue as CameraHandle
                    iterator = firstValue as Iterator<*>
                    ResultChecks.throwOnFailure(o)
                    if (!(o as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $handle!")
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    val backend = thirdValue as CameraBackend
                    // Only reading the set happens under the lock; the awaits below run outside
                    // it, over the set reference read here.
                    val cameras: Set<*> = synchronized(backend.lock) {
                        backend.activeCameras
                    }
                    iterator = cameras.iterator()
                }
                while (iterator.hasNext()) {
                    val handle = iterator.next() as CameraHandle
                    Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $handle")
                    // Saved before each suspension so the loop can continue from the same position
                    // at label 1.
                    firstValue = iterator
                    secondValue = handle
                    this.label = 1
                    val camera = handle as ClosableCamera
                    val closed = camera.awaitClosed(this)
                    if (closed == pipeline) {
                        return pipeline
                    }
                    if (!(closed as Boolean)) {
                        Log.w("CXCP", "Failed to await closure from $camera!")
                    }
                }
                Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
                val manager = (thirdValue as CameraBackend).cameraManager as CameraManagerHandle
                val unit = UnitValue.INSTANCE
                ((manager.controller as CameraControllerImpl).session.closeSignal as CompletableSignal)
                        .complete(unit)
                val request = CloseAllRequest()
                val done = request.done
                // If the request cannot be queued, done is completed at once, so the await at
                // label 2 returns instead of waiting for a request that was never sent.
                if (manager.requestQueue.channel.trySend(request) is ChannelFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    done.complete(unit)
                }
                // Loop slots are cleared before the final await, since only done is needed from
                // here on.
                firstValue = null
                secondValue = null
                this.label = 2
                if (done.await(this) == pipeline) {
                    return pipeline
                }
                return UnitValue.INSTANCE
            }
            // Task 4: runs only while countSource reports a positive count. It snaps first to 1.5
            // and second to 1.0, springs first to 1.0, waits 800 ms, and then tweens second to 0
            // over 300 ms. Each step resumes at the next label, from 1 to 5.
            4 -> {
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                when (currentLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(o)
                        if (((thirdValue as CountSource) as CountSourceImpl).currentCount() <= 0) {
                            return UnitValue.INSTANCE
                        }
                        val first = firstValue as Animatable<Float, AnimationVector1D>
                        this.label = 1
                        if (first.snapTo(this, 1.5f) == pipeline) {
                            return pipeline
                        }
                    }
                    // Labels 1 to 4 only check o and fall through. The currentLabel guards below
                    // skip the steps already done; for example, re-entry at label 3 skips the
                    // snaps and the spring and goes to the 800 ms delay, then the tween.
                    1, 2, 3, 4 -> ResultChecks.throwOnFailure(o)
                    5 -> {
                        ResultChecks.throwOnFailure(o)
                        return UnitValue.INSTANCE
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (currentLabel <= 1) {
                    val second = secondValue as Animatable<Float, AnimationVector1D>
                    this.label = 2
                    if (second.snapTo(this, 1.0f) == pipeline) {
                        return pipeline
                    }
                }
                if (currentLabel <= 2) {
                    val first = firstValue as Animatable<Float, AnimationVector1D>
                    val spring = AnimationSpecFactory.spring(0.5f, 200.0f, null, 4)
                    this.label = 3
                    if (Animatable<Float, AnimationVector1D>.animateToDefault(first, 1.0f, spring, null, null, this, 12) == pipeline) {
                        return pipeline
                    }
                }
                if (currentLabel <= 3) {
                    this.label = 4
                    if (Delays.delay(800L, this) == pipeline) {
                        return pipeline
                    }
                }
                val second = secondValue as Animatable<Float, AnimationVector1D>
                val tween = AnimationSpecFactory.tween(300, 0, null, 6)
                this.label = 5
                if (Animatable<Float, AnimationVector1D>.animateToDefault(second, 0.0f, tween, null, null, this, 12) == pipeline) {
                    return pipeline
                }
                return UnitValue.INSTANCE
            }
            // Task 5: if firstValue's String is non-null, it sets visible to true for 1500 ms,
            // then to false, waits 300 ms, and calls the secondValue callback. A null string
            // returns at once, without the callback.
            5 -> {
                val visible = thirdValue as MutableState<Any?>
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // Label 2 re-enters after the 300 ms delay and runs the callback here.
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(o)
                            (secondValue as () -> Unit).invoke()
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    if ((firstValue as String?) == null) {
                        return UnitValue.INSTANCE
                    }
                    visible.value = true
                    this.label = 1
                    if (Delays.delay(1500L, this) == pipeline) {
                        return pipeline
                    }
                }
                visible.value = false
                this.label = 2
                if (Delays.delay(300L, this) == pipeline) {
                    return pipeline
                }
                (secondValue as () -> Unit).invoke()
                return UnitValue.INSTANCE
            }
            // Task 6: sets a flag in beatloopsState together with an empty track list. It then
            // loads the track list and the extra track list one after the other on the background
            // dispatcher. Finally it stores the combined list sorted by TrackComparator and clears
            // the flag.
            6 -> {
                val context = thirdValue as Context
                val controller = secondValue as BeatloopsController
                val store = controller.store
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val tracks: List<*>?
                val extraTracks: Any?
                if (currentLabel == 2) {
                    // Label 2: the first list was saved in firstValue before the second load
                    // suspended, and o is the extra list.
                    tracks = firstValue as List<*>?
                    ResultChecks.throwOnFailure(o)
                    extraTracks = o
                } else if (currentLabel == 0 || currentLabel == 1) {
                    val loadedTracks: Any?
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(o)
                        loadedTracks = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val state = store.state
                        val current = state.value as CinemagraphUiState
                        state.putValue(CinemagraphUiState.`copy$default`(current, null, null, null,
                                null, null, null,
                                BeatloopsState.`copy$default`(current.beatloopsState, null, null, 0.0f, false,
                                null, EmptyValues.EMPTY_LIST, false, true, null, false, 863, null), null, null, 0.0f,
                                null, false, null, null, 0.0f, null, null, null, null, null, null, null, null,
                                null, 16777151, null))
                        this.label = 1
                        val scheduler = SchedulerHolder.DEFAULT
                        loadedTracks = Builders.withContext(IoDispatcher.INSTANCE,
                                TrackListLambda(context, controller, null, 9.toByte()), this)
                        if (loadedTracks == pipeline) {
                            return pipeline
                        }
                    }
                    tracks = loadedTracks as List<*>?
                    firstValue = tracks
                    this.label = 2
                    val scheduler = SchedulerHolder.DEFAULT
                    extraTracks = Builders.withContext(IoDispatcher.INSTANCE,
                            ExtraTrackListLambda(context, null, 5.toByte()), this)
                    if (extraTracks == pipeline) {
                        return pipeline
                    }
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The extra tracks are placed ahead of the loaded tracks before sorting, so the
                // comparator decides the final order.
                val sorted = CollectionOps.sortedWith(CollectionOps.plus(extraTracks as List<*>?,
                        tracks), TrackComparator(8.toByte()))
                val state = store.state
                val current = state.value as CinemagraphUiState
                state.putValue(CinemagraphUiState.`copy$default`(current, null, null, null, null,
                        null, null,
                        BeatloopsState.`copy$default`(current.beatloopsState, null, null, 0.0f, false, null,
                        sorted, false, false, null, false, 863, null), null, null, 0.0f, null, false, null, null,
                        0.0f, null, null, null, null, null, null, null, null, null, 16777151, null))
                return UnitValue.INSTANCE
            }
            // Task 7: runs DeleteAccountLambda on the background dispatcher. If the ApiResult is
            // not successful it returns without touching the UI state. On success it clears stored
            // session data through ClearSessionLambda, shows a toast, and resets the UI state to
            // idle.
            7 -> {
                val vm = firstValue as DeleteAccountViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                if (currentLabel == 0 || currentLabel == 1) {
                    val response: Any?
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(o)
                        response = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val service = vm.userService
                        val packageName = vm.context.packageName
                        val first = secondValue as String?
                        val second = thirdValue as String?
                        this.label = 1
                        val scheduler = SchedulerHolder.DEFAULT
                        response = Builders.withContext(IoDispatcher.INSTANCE,
                                DeleteAccountLambda(service, packageName, first, second, null,
                                0.toByte()), this)
                        if (response == pipeline) {
                            return pipeline
                        }
                    }
                    // Failure ends the body here, with the UI state left as it was.
                    if (!(response as ApiResult).success) {
                        return UnitValue.INSTANCE
                    }
                    val preferences = DataStores.of(vm.context)
                    val clearTask = ClearSessionLambda(2, null, 4.toByte())
                    this.label = 2
                    if (PreferenceEdits.edit(preferences, clearTask, this) == pipeline) {
                        return pipeline
                    }
                } else if (currentLabel == 2 || currentLabel == 3) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (currentLabel <= 2) {
                    val context = vm.context
                    this.label = 3
                    if (Toasts.show(context, "\u6210\u529f\u6ce8\u9500\u8d26\u53f7", this) == pipeline) {
                        return pipeline
                    }
                }
                val uiState = vm._uiState
                do {
                    val holder = uiState as MutableStateFlow<Any?>
                    val current = holder.value
                } while (!holder.compareAndSet(current,
                        DeleteAccountUiState.copyDefault(current as DeleteAccountUiState, null, null, null, false,
                        IdleStatus.INSTANCE, false, 47)))
                return UnitValue.INSTANCE
            }
            // Task 8, a flow body: sets the download processing status, loads the view model's
            // background image Uri if one is set, and emits the bitmap to the collector, or null
            // when no Uri is set.
            8 -> {
                val vm = thirdValue as GradientViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val collector: kotlinx.coroutines.flow.FlowCollector<Any?>
                val bitmap: Bitmap?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Label 1: the collector was moved to secondValue before the load suspended,
                    // because firstValue had been cleared.
                    collector = secondValue as kotlinx.coroutines.flow.FlowCollector<Any?>
                    ResultChecks.throwOnFailure(o)
                    bitmap = o as Bitmap?
                } else {
                    collector = firstValue as kotlinx.coroutines.flow.FlowCollector<Any?>
                    ResultChecks.throwOnFailure(o)
                    vm.setDownloadProcessing(LoadingStatus.Companion)
                    val backgroundImageUri = vm.backgroundImageUri
                    if (backgroundImageUri == null) {
                        bitmap = null
                    } else {
                        val context = vm.context
                        firstValue = null
                        secondValue = collector
                        this.label = 1
                        val loaded = BitmapLoader.load(context, backgroundImageUri, null, this)
                        if (loaded == pipeline) {
                            return pipeline
                        }
                        bitmap = loaded as Bitmap?
                    }
                }
                // Both slots are cleared before emit; label 2 needs neither.
                firstValue = null
                secondValue = null
                this.label = 2
                if (collector.emit(bitmap, this) == pipeline) {
                    return pipeline
                }
                return UnitValue.INSTANCE
            }
            // Task 9: sets a loading status and loads the Uri with a size bound. It passes the
            // bitmap and the view model's packed photo size to AImageService.idPhoto, then
            // publishes the result as an IdPhotoResult with idle status. A failed load, a service
            // failure, or a failed image wrap each set an ErrorStatus instead.
            9 -> {
                val fallbackMessage = "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                val unit = UnitValue.INSTANCE
                val vm = secondValue as IdPhotoViewModel
                val scope = firstValue as CoroutineScope
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val outcome: Any?
                if (currentLabel != 0 && currentLabel != 1) {
                    if (currentLabel != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    outcome = (o as ResultBox).value
                } else {
                    var loaded: Any? = null
                    var loadFailure: Throwable? = null
                    // Label 1: o is the load result; a failure is caught into loadFailure so that
                    // it becomes the load error status rather than escaping.
                    if (currentLabel == 1) {
                        try {
                            ResultChecks.throwOnFailure(o)
                            loaded = o
                        } catch (e: Throwable) {
                            loadFailure = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val loading = LoadingStatus("\u8bc1\u4ef6\u7167\u751f\u6210\u4e2d...")
                        vm.status.value = loading
                        val uri = thirdValue as Uri
                        try {
                            val context = vm.context
                            val maxSize = PackedSize(3092376454200L)
                            firstValue = scope
                            this.label = 1
                            loaded = BitmapLoader.load(context, uri, maxSize, this)
                            if (loaded == pipeline) {
                                return pipeline
                            }
                        } catch (e: Throwable) {
                            loadFailure = e
                        }
                    }
                    val loadResult: Any? = if (loadFailure == null) {
                        try {
                            loaded as Bitmap?
                        } catch (e: Throwable) {
                            ResultFailure(e)
                        }
                    } else {
                        ResultFailure(loadFailure)
                    }
                    // Both a failed load and a null bitmap end with the load error status and no
                    // service call.
                    val bitmap = (if (loadResult !is ResultFailure) loadResult else null) as Bitmap?
                    if (bitmap == null) {
                        val failed = ErrorStatus("\u56fe\u7247\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u56fe\u7247")
                        vm.status.value = failed
                        return unit
                    }
                    val service = AImageService.INSTANCE
                    // The photo size packs width in the high 32 bits and height in the low 32 bits.
                    val width = (vm.photoSize().packedValue shr 32).toInt()
                    val height = (vm.photoSize().packedValue and 0xffffffffL).toInt()
                    firstValue = scope
                    this.label = 2
                    outcome = service.idPhoto_BWLJW6A(bitmap, width, height, this)
                    if (outcome == pipeline) {
                        return pipeline
                    }
                }
                // outcome is the unwrapped service result. A failure's message goes into the
                // status, or fallbackMessage when the message is null.
                val error = ResultBox.exceptionOrNull(outcome)
                if (error == null) {
                    val image = outcome as Bitmap?
                    val converted: Any = try {
                        AndroidImageBitmap(image!!)
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                    if (converted !is ResultFailure) {
                        val imageBitmap = converted as ImageBitmapHandle
                        val photo = IdPhotoResult(imageBitmap)
                        vm.result.value = photo
                        val idle = IdleStatus.INSTANCE
                        vm.status.value = idle
                    }
                    // Only a failed wrap reaches this status; a successful one has already set the
                    // result and idle status.
                    if (ResultBox.exceptionOrNull(converted) != null) {
                        val failed = ErrorStatus("\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                        vm.status.value = failed
                    }
                } else {
                    val failed = ErrorStatus(error.message ?: fallbackMessage)
                    vm.status.value = failed
                }
                return unit
            }
            10 -> return loadReshapeImage(o)
            // Task 11: sets a flag in state and loads the Uri through safeLoadBitmap. On success
            // it stores the bitmap in the preview, refreshes the thumbnails, and, only when
            // engineHandle is non-zero, pushes the bitmap and parameters to NativeStylesEngine. On
            // failure it logs, clears the flag, and sends a ShowErrorEffect built from
            // image_styles_load_error_fmt and the error message (label 2).
            11 -> {
                val vm = secondValue as ImageStylesViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val loaded: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                    // Label 1: o is the boxed load result, which may itself be a ResultFailure
                    // handled below.
                    loaded = (o as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(o)
                    val uiState = vm._uiState
                    do {
                        val holder = uiState as MutableStateFlow<Any?>
                        val current = holder.value
                    } while (!holder.compareAndSet(current,
                            StylesUiState.copyDefault(current as StylesUiState, 0, 0.0f, 0.0f, 0.0f, null, false, true, false, 15359)))
                    val uri = thirdValue as Uri
                    this.label = 1
                    loaded = ImageStylesViewModel.`_access$safeLoadBitmap_gIAlu_s`(vm, uri, this)
                    if (loaded == pipeline) {
                        return pipeline
                    }
                }
                if (loaded !is ResultFailure) {
                    val bitmap = loaded as Bitmap
                    val uiState = vm._uiState
                    do {
                        val holder = uiState as MutableStateFlow<Any?>
                        val current = holder.value
                        val styles = current as StylesUiState
                    } while (!holder.compareAndSet(current,
                            StylesUiState.copyDefault(styles, 0, 0.0f, 0.0f, 0.0f,
                            PreviewState.copyDefault(styles.preview, bitmap, null, 2), false, false, false, 15103)))
                    vm.updateStyleThumbnails(bitmap)
                    // A zero handle means there is no native engine to update; the preview and
                    // thumbnails are still refreshed.
                    if (vm.engineHandle != 0L) {
                        Log.d("ImageStyles",
                                Strings.concat("Assisted \u56fe\u7247\u52a0\u8f7d\u5b8c\u6210\uff0c\u8bbe\u7f6e Bitmap \u81f3 Native \u5f15\u64ce (",
                                bitmap.width, "x", ")", bitmap.height))
                        NativeStylesEngine.INSTANCE.setBitmapSafe_gIAlu_s(vm.engineHandle, bitmap)
                        vm.updateNativeParams()
                    }
                }
                // Mutually exclusive with the success branch: exceptionOrNull is non-null only for
                // a failed load.
                val error = ResultBox.exceptionOrNull(loaded)
                if (error != null) {
                    Log.e("ImageStyles", "Assisted \u56fe\u7247\u89e3\u7801\u5f02\u5e38", error)
                    val uiState = vm._uiState
                    do {
                        val holder = uiState as MutableStateFlow<Any?>
                        val current = holder.value
                    } while (!holder.compareAndSet(current,
                            StylesUiState.copyDefault(current as StylesUiState, 0, 0.0f, 0.0f, 0.0f, null, false, false, false, 15359)))
                    val channel = vm._effectChannel
                    val effect = ShowErrorEffect(vm.context.getString(com.evrimex.colors.R.string.image_styles_load_error_fmt,
                            error.message))
                    firstValue = loaded
                    this.label = 2
                    if (channel.send(this, effect) == pipeline) {
                        return pipeline
                    }
                }
                return UnitValue.INSTANCE
            }
            // Task 12: sets a loading status and runs LoginLambda on the background dispatcher. It
            // saves the LoginResponse through SaveLoginLambda, then sets idle status and shows a
            // toast.
            12 -> {
                val vm = firstValue as LoginViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                if (currentLabel == 0 || currentLabel == 1) {
                    val response: Any?
                    if (currentLabel == 1) {
                        ResultChecks.throwOnFailure(o)
                        response = o
                    } else {
                        ResultChecks.throwOnFailure(o)
                        val uiState = vm._uiState
                        do {
                            val holder = uiState as MutableStateFlow<Any?>
                            val current = holder.value
                        } while (!holder.compareAndSet(current,
                                LoginUiState.copyDefault(current as LoginUiState, null, null, false, false, LoadingStatus.Companion, null, 47)))
                        val service = vm.userService
                        val packageName = vm.context.packageName
                        val device = vm.uniquely
                        val first = secondValue as String?
                        val second = thirdValue as String?
                        this.label = 1
                        val scheduler = SchedulerHolder.DEFAULT
                        response = Builders.withContext(IoDispatcher.INSTANCE,
                                LoginLambda(service, packageName, device, first, second, null, 0.toByte()),
                                this)
                        if (response == pipeline) {
                            return pipeline
                        }
                    }
                    // The response is cast without a success check; a failed call has already been
                    // rethrown by throwOnFailure at label 1.
                    val login = response as LoginResponse
                    val preferences = DataStores.of(vm.context)
                    val saveTask = SaveLoginLambda(login, null, 15.toByte())
                    this.label = 2
                    if (PreferenceEdits.edit(preferences, saveTask, this) == pipeline) {
                        return pipeline
                    }
                } else if (currentLabel == 2) {
                    // Label 2 re-enters after the save and falls through to the idle update and
                    // toast.
                    ResultChecks.throwOnFailure(o)
                } else if (currentLabel == 3) {
                    ResultChecks.throwOnFailure(o)
                    return UnitValue.INSTANCE
                } else {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val uiState = vm._uiState
                // Retry loop whose successful compare-and-set also shows the toast and returns; a
                // failed compare-and-set repeats only the state write.
                while (true) {
                    val holder = uiState as MutableStateFlow<Any?>
                    val current = holder.value
                    if (holder.compareAndSet(current,
                            LoginUiState.copyDefault(current as LoginUiState, null, null, false, false, IdleStatus.INSTANCE, null, 47))) {
                        val context = vm.context
                        this.label = 3
                        if (Toasts.show(context, "\u767b\u5f55\u6210\u529f", this) == pipeline) {
                            return pipeline
                        }
                        return UnitValue.INSTANCE
                    }
                }
            }
            13 -> return segmentSky(o)
            // Task 14: runs a TransformRunner from source to target over the scope's channel, then
            // suspends until channel.awaitDone completes.
            14 -> {
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                if (currentLabel != 0 && currentLabel != 1) {
                    if (currentLabel == 2) {
                        ResultChecks.throwOnFailure(o)
                        return UnitValue.INSTANCE
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On both entry and label 1 the scope comes from firstValue, which is set again
                // before the runner suspends.
                val scope = firstValue as TransformScope
                if (currentLabel == 1) {
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    val source = secondValue as TransformSource
                    val target = thirdValue as TransformTarget
                    val channel = scope.channel
                    firstValue = scope
                    this.label = 1
                    val defaults = TransformDefaults.DEFAULT
                    if (TransformRunner(target, source, channel, 8193L)
                            .run(true, this) == pipeline) {
                        return pipeline
                    }
                }
                val channel = scope.channel
                // The scope is cleared before the final wait, because only the channel is needed.
                firstValue = null
                this.label = 2
                if (channel.awaitDone(this) == pipeline) {
                    return pipeline
                }
                return UnitValue.INSTANCE
            }
            // Task 15: chooses the payment call by the ordinal of the current state's method.
            // Ordinal 0 takes the call that resumes at label 1, ordinal 1 the call that resumes at
            // label 2, and any other ordinal goes to Failures.noWhenBranchMatched. The body
            // returns whichever call's nullable PaymentOutcome.
            15 -> {
                val planId = (secondValue as PaymentPlan).planId
                val vm = firstValue as PaymentViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                val outcome: Any?
                if (currentLabel == 0) {
                    ResultChecks.throwOnFailure(o)
                    // The method is read from the state once, at start; a later state change does
                    // not switch calls.
                    val ordinal = ((vm._uiState as MutableStateFlow<Any?>).value as PaymentUiState).method.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        val activity = thirdValue as Activity
                        this.label = 2
                        val paid = vm.alipayPay(activity, planId, this)
                        if (paid == pipeline) {
                            return pipeline
                        }
                        return paid as PaymentOutcome?
                    }
                    this.label = 1
                    outcome = vm.wechatPay(planId, this)
                    if (outcome == pipeline) {
                        return pipeline
                    }
                } else {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                        return o as PaymentOutcome?
                    }
                    ResultChecks.throwOnFailure(o)
                    outcome = o
                }
                return outcome as PaymentOutcome?
            }
            // Task 16: saves the RegisterResult into preferences through CapturingLambda, runs
            // ToastLambda on the main dispatcher with the onDone callback, then resets the
            // register UI state to idle.
            16 -> {
                val unit = UnitValue.INSTANCE
                val vm = secondValue as RegisterViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(o)
                    } else {
                        ResultChecks.throwOnFailure(o)
                    }
                } else {
                    val result = firstValue as RegisterResult
                    ResultChecks.throwOnFailure(o)
                    val preferences = DataStores.of(vm.context)
                    val saveTask = CapturingLambda(result, null, 5.toByte())
                    firstValue = null
                    this.label = 1
                    if (PreferenceEdits.edit(preferences, saveTask, this) == pipeline) {
                        return pipeline
                    }
                }
                // Re-entry at label 2 skips the toast step and goes straight to the state reset.
                if (currentLabel != 2) {
                    val context = vm.context
                    val onDone = thirdValue as () -> Unit
                    firstValue = null
                    this.label = 2
                    val scheduler = SchedulerHolder.DEFAULT
                    val shown = Builders.withContext(DispatcherProvider.INSTANCE.main,
                            ToastLambda(context, "\u6ce8\u518c\u6210\u529f", onDone, null,
                            7.toByte()), this)
                    if ((if (shown != pipeline) unit else shown) == pipeline) {
                        return pipeline
                    }
                }
                // Compare-and-set retry until the idle state is written, whatever the previous
                // state was.
                val uiState = vm._uiState
                while (true) {
                    val holder = uiState as MutableStateFlow<Any?>
                    val current = holder.value
                    if (holder.compareAndSet(current,
                            RegisterUiState.copyDefault(current as RegisterUiState, null, null, null, null, false, false, IdleStatus.INSTANCE,
                            63))) {
                        break
                    }
                }
                return unit
            }
            else -> {
                // Any other taskId: sets a flag in the text-replace state and recognizes text in
                // thirdValue's bitmap. On the main dispatcher it then applies the
                // OcrAnalysisResult (label 2), or, for a failed result, runs OcrFailureLambda
                // variant 0 (label 3). A non-cancellation exception is logged and runs variant 1
                // (label 4), while CancellationException is rethrown.
                val vm = secondValue as TextReplaceViewModel
                val pipeline = CoroutineMarker.COROUTINE_SUSPENDED
                val currentLabel = this.label.toInt()
                // Label 4 is handled before the try, so re-entry after the exception handler
                // cannot re-enter the handler.
                if (currentLabel == 4) {
                    ResultChecks.throwOnFailure(o)
                    return UnitValue.INSTANCE
                }
                if (currentLabel !in 0..3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The state flag is written only on first entry, not on re-entry.
                if (currentLabel == 0) {
                    ResultChecks.throwOnFailure(o)
                    val uiState = vm._uiState
                    do {
                        val holder = uiState as MutableStateFlow<Any?>
                        val current = holder.value
                    } while (!holder.compareAndSet(current,
                            TextReplaceUiState.`copy_IQMJpI8$default`(current as TextReplaceUiState,
                            null, 0L, 0L, 0.0f, 0L, null, null, true, null, null, 0, false,
                            false, false, false, null, null, 0.0f, null, null, null, null, null,
                            false, null, null, false, false, false, 536870783, null)))
                }
                try {
                    val recognition: Any?
                    when (currentLabel) {
                        3 -> {
                            ResultChecks.throwOnFailure(o)
                            return UnitValue.INSTANCE
                        }
                        // Label 2: the recognition value was saved in firstValue before the apply
                        // step. The currentLabel check below keeps it from being applied twice,
                        // and exceptionOrNull finds no failure in it.
                        2 -> {
                            recognition = firstValue
                            ResultChecks.throwOnFailure(o)
                        }
                        1 -> {
                            ResultChecks.throwOnFailure(o)
                            recognition = (o as ResultBox).value
                        }
                        else -> {
                            val useCase = vm.recognizeTextUseCase
                            val bitmap = thirdValue as Bitmap
                            this.label = 1
                            recognition = useCase.invoke_gIAlu_s(bitmap, this)
                            if (recognition == pipeline) {
                                return pipeline
                            }
                        }
                    }
                    // A failed recognition skips the apply step and is handled by the failure
                    // branch next.
                    if (currentLabel != 2 && recognition !is ResultFailure) {
                        val result = recognition as OcrAnalysisResult
                        val dispatcher = vm.`getMainDispatcher$image_text_replace`()
                        val applyTask = CapturingLambda(vm, result, null, 10.toByte())
                        firstValue = recognition
                        this.label = 2
                        if (Builders.withContext(dispatcher, applyTask, this) == pipeline) {
                            return pipeline
                        }
                    }
                    val failure = ResultBox.exceptionOrNull(recognition)
                    if (failure != null) {
                        Logs.error("OCR \u8bc6\u522b\u5931\u8d25", failure)
                        val dispatcher = vm.`getMainDispatcher$image_text_replace`()
                        val failureTask = OcrFailureLambda(vm, null, 0.toByte())
                        firstValue = recognition
                        this.label = 3
                        if (Builders.withContext(dispatcher, failureTask, this) == pipeline) {
                            return pipeline
                        }
                    }
                } catch (e: CancellationException) {
                    // Cancellation is not reported as a recognition error; it propagates
                    // unchanged.
                    throw e
                } catch (e: Throwable) {
                    Logs.error("OCR \u8bc6\u522b\u5f02\u5e38", e)
                    val dispatcher = vm.`getMainDispatcher$image_text_replace`()
                    val failureTask = OcrFailureLambda(vm, null, 1.toByte())
                    firstValue = null
                    this.label = 4
                    if (Builders.withContext(dispatcher, failureTask, this) == pipeline) {
                        return pipeline
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
