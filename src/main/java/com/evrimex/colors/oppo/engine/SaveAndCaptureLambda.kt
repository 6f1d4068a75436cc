/*
 * Runs one of three coroutine state machines chosen by kind, and state records where each last
 * suspended so invokeSuspend can continue from there. The sampler path awaits a task list,
 * acquires a camera graph session, unlocks 3A and then closes the session. The model path draws
 * layered images and a base image into a frame-sized bitmap, saves it to the gallery, and passes
 * the outcome to finishSave, which updates UI state or emits an error message. The channel path
 * saves a supplied bitmap, resets the save status and shows a toast. invoke always builds a fresh
 * instance through create and runs it from state 0.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.Canvas
import renrevik.ui.image.frame.frame.ImageFrameViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by three tasks, selected by [kind]:
 * 0 unlocks 3A after a capture, 1 saves the composed frame image, 2 saves a plain bitmap.
 */
class SaveAndCaptureLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    /**
     * Resume point of the active state machine, 0 on a fresh instance. It is set before each
     * suspending call so the next invokeSuspend continues after that call, and any value a branch
     * does not handle raises the illegal-state error.
     */
    var state: Byte = 0
    /**
     * Selects the branch in create and invokeSuspend; the first constructor fixes it at 0, the
     * second takes it from its byte argument.
     */
    val kind: Byte
    /**
     * Object the branch works on: a CapturePipelineImpl for kind 0, an ImageFrameViewModel for 1
     * and a PhotoSaveModel for 2; the casts are unchecked, so a mismatch throws
     * ClassCastException.
     */
    val target: Any?
    var formatOrSession: Any? = null
    /**
     * For kind 0 any non-zero value makes unlock3A receive false; for kinds 1 and 2 it is passed
     * to the gallery save as quality.
     */
    val intParameter: Int
    /**
     * Task list for kind 0 and bitmap to save for kind 2, which create sets from its value
     * argument; later steps clear or overwrite it before suspending.
     */
    var payload: Any? = null

    constructor(list: List<*>, collector: Continuation<*>, sampler: CapturePipelineImpl, i: Int) : super(2, collector) {
        kind = 0
        payload = list
        target = sampler
        intParameter = i
    }

    /**
     * Used for kinds 1 and 2; payload stays null here and create fills it only for kind 2.
     */
    constructor(o: Any?, format: Bitmap.CompressFormat, i: Int, collector: Continuation<*>, b: Byte) : super(2, collector) {
        kind = b
        target = o
        formatOrSession = format
        intParameter = i
    }

    /**
     * Copies the captured fields into a new instance bound to collector, so every run starts at
     * state 0; only kind 2 keeps value, as its bitmap payload.
     */
    override fun create(value: Any?, collector: Continuation<*>): Continuation<Unit> {
        return when (this.kind.toInt()) {
            0 -> SaveAndCaptureLambda(this.payload as List<*>, collector, this.target as CapturePipelineImpl, this.intParameter)
            1 -> SaveAndCaptureLambda(
                this.target as ImageFrameViewModel,
                this.formatOrSession as Bitmap.CompressFormat,
                this.intParameter,
                collector,
                1
            )
            else -> {
                val instance = SaveAndCaptureLambda(
                    this.target as PhotoSaveModel,
                    this.formatOrSession as Bitmap.CompressFormat,
                    this.intParameter,
                    collector,
                    2
                )
                instance.payload = value
                instance
            }
        }
    }

    /**
     * Both branches do the same: create a fresh instance from p1 and the continuation p2, then run
     * it once, returning either a result or the suspension marker.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind.toInt()) {
            0, 1 -> (create(p1, p2 as Continuation<*>) as SaveAndCaptureLambda).invokeSuspend(Unit)
            else -> (create(p1, p2 as Continuation<*>) as SaveAndCaptureLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        // Each run helper returns this marker when a callee suspends, telling the caller the
        // coroutine will be resumed later through invokeSuspend.
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        return when (this.kind.toInt()) {
            0 -> runSampler(value, Unit, suspended)
            1 -> runModel(value, Unit, suspended)
            else -> runChannel(value, Unit, suspended)
        }
    }

    private fun runSampler(value: Any?, result: Any?, suspended: Any?): Any? {
        val sampler = this.target as CapturePipelineImpl
        var unlockAll = true
        val session: AutoCloseable
        when (this.state.toInt()) {
            0, 1, 2 -> {
                val acquired: Any?
                if (this.state.toInt() == 2) {
                    CoreRuntime.throwOnFailure(value)
                    acquired = value
                } else {
                    if (this.state.toInt() == 0) {
                        CoreRuntime.throwOnFailure(value)
                        if (LogLevels.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                        }
                        val tasks = this.payload as List<*>
                        this.state = 1
                        // State 1 is stored before awaiting so a resume skips the wait; if
                        // awaitAll does not suspend, execution falls through to acquire the
                        // session at once.
                        if (CoroutineHelpers.awaitAll(tasks, this) === suspended) return suspended
                    } else {
                        CoreRuntime.throwOnFailure(value)
                    }
                    if (LogLevels.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
                    }
                    if (LogLevels.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Acquiring session for unlocking 3A")
                    }
                    val graph = sampler.graphProvider.get()
                    // State 2 is stored first so a suspended acquireSession resumes in the state-2
                    // branch with the session as value.
                    this.state = 2
                    acquired = (graph as CameraGraphImpl).acquireSession(this)
                    if (acquired === suspended) return suspended
                }
                session = acquired as AutoCloseable
                try {
                    val lockedSession = session as CameraGraph.Session
                    if (LogLevels.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A")
                    }
                    // Example: intParameter 1 makes unlockAll false, while 0 leaves it true.
                    if (this.intParameter != 0) {
                        unlockAll = false
                    }
                    // The session is stored in a field because locals do not survive suspension;
                    // state 3 reads it back to close it.
                    this.formatOrSession = session
                    this.state = 3
                    if ((lockedSession as CameraSessionImpl).unlock3A(unlockAll) === suspended) return suspended
                } catch (e: Throwable) {
                    CloseableHelpers.closeFinally(session, e)
                    throw e
                }
            }
            3 -> {
                session = this.formatOrSession as AutoCloseable
                try {
                    CoreRuntime.throwOnFailure(value)
                } catch (e: Throwable) {
                    CloseableHelpers.closeFinally(session, e)
                    throw e
                }
            }
            else -> {
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached when unlock3A finishes without suspending or after resuming in state 3; closing
        // with null is the normal close.
        try {
            if (LogLevels.isLoggable(3, "CXCP")) {
                Log.d("CXCP", "CapturePipeline#aePreCaptureApplyCapture: Unlocking 3A done")
            }
        } catch (e: Throwable) {
            CloseableHelpers.closeFinally(session, e)
            throw e
        }
        CloseableHelpers.closeFinally(session, null)
        return result
    }

    /**
     * State 0 builds and saves the image, 1 resumes after the gallery save, 2 resumes after
     * finishSave's effect emit; save failures are wrapped in FailureResult rather than thrown.
     */
    private fun runModel(value: Any?, result: Any?, suspended: Any?): Any? {
        val model = this.target as ImageFrameViewModel
        val outcome: Any?
        when (this.state.toInt()) {
            0 -> {
                CoreRuntime.throwOnFailure(value)
                val viewState = (model._uiState as StateFlowImpl).value as ImageFrameUiState
                val paintReg = AndroidPaint()
                // Frame size is frameBoxRect rounded to ints; for example left 10.4 and right
                // 210.6 give width 200.
                val frameWidth = CommonUtils.roundToInt(model.frameBoxRect.right - model.frameBoxRect.left)
                val frameBitmap = CoreRuntime.createImageBitmap(
                    frameWidth,
                    CommonUtils.roundToInt(model.frameBoxRect.bottom - model.frameBoxRect.top),
                    0,
                    28
                )
                val preview = CanvasFactory.create(frameBitmap)

                // Boxes and layers are paired by index, and a null layer leaves its box undrawn.
                viewState.boxes.forEachIndexed { i, box ->
                    val layerImg = viewState.layers[i] as LayerTransform?
                    if (layerImg != null) drawLayer(preview, layerImg, box as LayerBox, paintReg)
                }

                // The base image is drawn after the layers, at offset 0, scaled to the full frame
                // size.
                val baseBitmap = BitmapConverters.asAndroidBitmap(viewState.baseImage)
                val scaledWidth = CommonUtils.roundToInt(model.frameBoxRect.right - model.frameBoxRect.left)
                val scaledBase = Bitmap.createScaledBitmap(
                    baseBitmap,
                    scaledWidth,
                    CommonUtils.roundToInt(model.frameBoxRect.bottom - model.frameBoxRect.top),
                    true
                )
                // The scaled bitmap is copied as mutable ARGB_8888 before being wrapped for
                // drawing.
                val baseCopy = scaledBase.copy(Bitmap.Config.ARGB_8888, true)
                preview.drawImage_d_4ec7I(AndroidImageBitmap(baseCopy), 0L, paintReg)

                val format = this.formatOrSession as Bitmap.CompressFormat
                val quality = this.intParameter
                // Any throw from reading the context through saveBitmap becomes a FailureResult,
                // so finishSave handles success and failure in one place.
                outcome = try {
                    val context = model.context
                    val savedFrame = BitmapConverters.asAndroidBitmap(frameBitmap)
                    this.state = 1
                    val saved = GallerySaver.saveBitmap(context, savedFrame, null, format, quality, this, 18)
                    if (saved === suspended) return suspended
                    saved as Uri?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
            1 -> {
                outcome = try {
                    CoreRuntime.throwOnFailure(value)
                    value as Uri?
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            }
            // finishSave sets state 2 before emitting, so a resume here only checks for failure
            // and ends.
            2 -> {
                CoreRuntime.throwOnFailure(value)
                return result
            }
            else -> {
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return finishSave(model, outcome, result, suspended)
    }

    /**
     * State 0 saves, 1 resumes after the save, 2 resumes after the toast.
     */
    private fun runChannel(value: Any?, result: Any?, suspended: Any?): Any? {
        val model = this.target as PhotoSaveModel
        val decoded = this.payload as Bitmap?
        when (this.state.toInt()) {
            0 -> {
                CoreRuntime.throwOnFailure(value)
                val context = model.context
                val format = this.formatOrSession as Bitmap.CompressFormat
                // Cleared before suspending; the local decoded still holds the bitmap for the save
                // call.
                this.payload = null
                this.state = 1
                if (GallerySaver.saveBitmap(context, decoded, null, format, this.intParameter, this, 18) === suspended) return suspended
            }
            1 -> CoreRuntime.throwOnFailure(value)
            2 -> {
                CoreRuntime.throwOnFailure(value)
                return result
            }
            else -> {
                ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached after a direct or resumed save; a failed save throws from throwOnFailure and
        // skips these updates.
        model.saveStatus.value = IdleStatus.INSTANCE
        model.saveCompleted.value = true
        val context = model.context
        this.payload = null
        // State 2 is stored so a resume after the toast returns result.
        this.state = 2
        if (ToastHelper.showToast(context, "已成功保存至相册", this) !== suspended) return result
        return suspended
    }

    /**
     * Renders one layer into its own box-sized bitmap using the layer's rotation, scale and
     * offset, then draws that bitmap onto scope at the box position.
     */
    private fun drawLayer(scope: Canvas, layerImg: LayerTransform, box: LayerBox, paintReg: AndroidPaint) {
        val image = layerImg.image
        val scale = layerImg.scale
        val rotation = layerImg.rotation
        val offset = layerImg.offset
        val boxWidth = box.width
        val position = box.position
        val boxHeight = box.height
        val layerBitmap = CoreRuntime.createImageBitmap(
            CommonUtils.roundToInt(boxWidth),
            CommonUtils.roundToInt(boxHeight),
            0,
            28
        )
        val drawCanvas = CanvasFactory.create(layerBitmap)

        // Rotate and scale around the centre of the box, then apply the layer offset
        val centerX = boxWidth / 2.0f
        val centerY = boxHeight / 2.0f
        CommonUtils.rotate(drawCanvas, rotation, centerX, centerY)
        CommonUtils.scale(drawCanvas, scale, scale, centerX, centerY)
        // offset packs two floats in one Long, x in the high 32 bits and y in the low 32 bits,
        // each read back with Float.fromBits.
        drawCanvas.translate(Float.fromBits((offset shr 32).toInt()), Float.fromBits((offset and 0xffffffffL).toInt()))

        // Fit the image to the box width and centre it vertically
        val ratio = boxWidth / image.width
        // Example: a 200 by 300 box and a 100 by 100 image give ratio 2, scaled height 200 and top
        // (300 - 200) / 2 = 50.
        val top = (boxHeight - image.height * ratio) / 2.0f
        val scaledBmp = Bitmap.createScaledBitmap(
            BitmapConverters.asAndroidBitmap(image),
            CommonUtils.roundToInt(boxWidth),
            CommonUtils.roundToInt(image.height * ratio),
            true
        )
        val layerCopy = scaledBmp.copy(Bitmap.Config.ARGB_8888, true)
        // Packs x 0 into the high half and top into the low half, the same layout as offset.
        drawCanvas.drawImage_d_4ec7I(
            AndroidImageBitmap(layerCopy),
            (top.toRawBits().toLong() and 0xffffffffL) or (0.0f.toRawBits().toLong() shl 32),
            paintReg
        )

        // save and restore keep this translation to one layer, so the next layer starts from the
        // frame origin.
        scope.save()
        scope.translate(Float.fromBits((position shr 32).toInt()), Float.fromBits((position and 0xffffffffL).toInt()))
        scope.drawImage_d_4ec7I(layerBitmap, 0L, paintReg)
        scope.restore()
    }

    /**
     * On success stores the Uri and idle status in the UI state; on failure logs the error, resets
     * the state and emits a message effect.
     */
    private fun finishSave(model: ImageFrameViewModel, outcome: Any?, result: Any?, suspended: Any?): Any? {
        val idle = IdleStatus.INSTANCE

        if (outcome !is FailureResult) {
            val uri = outcome as Uri?
            while (true) {
                val curUi = model._uiState as StateFlowImpl
                val oldC = curUi.value
                val n = ImageFrameUiState.`copy$default`(oldC as ImageFrameUiState, idle, null, null, null, 0, uri, 30)
                if (curUi.compareAndSet(oldC, n)) break
            }
        }

        // exceptionOrNull gives null for a successful outcome, so only failures go past this line.
        val err = ResultValues.exceptionOrNull(outcome) ?: return result
        val tag = (model.logger as TaggedLogger).tag
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, CommonUtils.stackTraceToString(err))
            Log.e(tag, "保存相册发生底层异常: ${err.message}")
        }

        while (true) {
            val curUi = model._uiState as StateFlowImpl
            val oldC = curUi.value
            val n = ImageFrameUiState.`copy$default`(oldC as ImageFrameUiState, idle, null, null, null, 0, null, 62)
            if (curUi.compareAndSet(oldC, n)) break
        }

        // SecurityException gets a fixed permission message; other errors use localizedMessage, or
        // fallback text when it is null.
        val message = when (err) {
            is SecurityException -> "保存失败：请在系统设置中授予相册写入权限"
            else -> "保存失败：" + (err.localizedMessage ?: "未知错误")
        }
        val effects = model._uiEffect
        val effect = ShowMessageEffect(message)
        // Payload and state 2 are stored before emitting, so a resume in runModel state 2 just
        // returns result.
        this.payload = outcome
        this.state = 2
        if (effects.emit(this, effect) !== suspended) return result
        return suspended
    }
}
