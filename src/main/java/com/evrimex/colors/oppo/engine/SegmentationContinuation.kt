/*
 * Runs one of many short suspendable tasks chosen by the `kind` byte set at construction, with
 * `receiver` and `arg` holding that task's inputs. `create` builds a fresh instance for the same
 * kind, and `invoke` runs its first step through `invokeSuspend`. Most bodies are two-step state
 * machines driven by `resumed`. The first entry does the setup, sets `resumed`, and passes `this`
 * as the continuation to a suspending call. If that call returns COROUTINE_SUSPENDED, the body
 * returns it and is entered again later with the call's result in `value`. Several bodies update
 * view-model MutableStateFlows through compareAndSet retry loops.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.ripple.RippleNode
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPaint
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.service.ui.mine.MineViewModel
import renrevik.feature.image.vision.segmentation.ImageSegmenterRepository
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import renrevik.ui.image.filters.quickfilter.delegate.QuickFilterJni
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel
import renrevik.ui.image.tools.noise.NoiseImageViewModel
import renrevik.ui.motion.editor.template.crop.MotionCropViewModel
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel
import org.libpag.PAGFile
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Several suspend lambda bodies share this class; `kind` selects which one runs.
class SegmentationContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Fixed for the object's life. It selects the body in `create`, `invoke` and `invokeSuspend`.
     * Values 0 to 28 map to their own branches, and any other value falls to the drag branch,
     * which `create` rebuilds as 29.
     */
    @JvmField val kind: Byte
    /**
     * The task's main input. Each kind casts it to its own type, so a mismatched type fails with a
     * ClassCastException at the cast.
     */
    @JvmField val arg: Any?
    @JvmField var receiver: Any?
    @JvmField var resumed: Boolean

    /**
     * Only for kind 24. Here `resumed` is not a progress marker: the caller's value decides
     * whether the body adds `arg` to the tracked items or removes it, and `create` copies it on.
     */
    constructor(resumed: Boolean, receiver: ItemProvider?, arg: Any?, completion: Continuation<Any?>) : super(2, completion) {
        this.kind = 24
        this.resumed = resumed
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * The general form. `resumed` starts false, so the first `invokeSuspend` call always takes the
     * setup branch.
     */
    constructor(receiver: Any?, arg: Any?, completion: Continuation<Any?>, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.arg = arg
        this.resumed = false
    }

    /**
     * Leaves `receiver` null. For kinds 2, 3, 7, 9, 16 and 18, `create` then stores the lambda's
     * first parameter there.
     */
    constructor(arg: Any?, completion: Continuation<Any?>, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.receiver = null
        this.resumed = false
    }

    /**
     * Kind 23. Marks the UI as loading, decodes `arg` at the current canvas size, and stores the
     * bitmap together with its uri. The progress is then set back to idle. A failed or thrown
     * decode yields a null bitmap, so only the image update is skipped and the idle step still
     * runs.
     */
    private fun loadSourceImage(value: Any?): Any? {
        val uri = arg as Uri?
        val viewModel = receiver as RemoveBackgroundViewModel
        // On re-entry, `value` carries the decode result. Any exception from throwOnFailure is
        // swallowed here and turned into null, so the flow still reaches the idle update.
        val bitmap: Bitmap? = if (resumed) {
            try {
                CoreFunctions.throwOnFailure(value)
                value as Bitmap?
            } catch (_: Exception) {
                null
            }
        } else {
            CoreFunctions.throwOnFailure(value)
            val canvasSize = ((viewModel._uiState as MutableStateFlow<Any?>).value as RemoveBackgroundUiState).canvasSize
            // A zero packed canvas size returns at once. Neither the loading state nor the idle
            // state is written, and no decode starts.
            if (PackedSize.equalsPacked(canvasSize, 0L)) {
                return UnitValue.INSTANCE
            }
            val loadingState = viewModel._uiState as MutableStateFlow<Any?>
            // The retry loop re-reads the state whenever another writer changed it between the
            // read and the compareAndSet. This way the loading progress is applied to the latest
            // state instead of overwriting a concurrent update.
            do {
                val current = loadingState.value
            } while (!loadingState.compareAndSet(current,
                    RemoveBackgroundUiState.copy(current as RemoveBackgroundUiState, null, null, null, null, null, 0.0f, 0.0f, 0L, null, null, null,
                    0, 0.0f, 0L, 0L, null, 0.0f, 0.0f, false, null, null, false, false, false, false,
                    ProgressState.Companion, null, 1879048191)))
            // The try covers the decode call as well, so an exception thrown before suspension
            // also becomes a null bitmap rather than escaping.
            try {
                val application: Application = viewModel.application
                val size = PackedSize(canvasSize)
                // Set before the call. If the decoder suspends, the next `invokeSuspend` call
                // takes the re-entry branch instead of starting a second decode.
                this.resumed = true
                val loaded = BitmapLoader.decode(application, uri, size, this)
                // Passing COROUTINE_SUSPENDED back up tells the caller that the result will arrive
                // later through `invokeSuspend`.
                if (loaded == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                loaded as Bitmap?
            } catch (_: Exception) {
                null
            }
        }
        // Only a non-null bitmap is written to the state, together with the uri it was decoded
        // from.
        if (bitmap != null) {
            val imageState = viewModel._uiState as MutableStateFlow<Any?>
            do {
                val current = imageState.value
            } while (!imageState.compareAndSet(current,
                    RemoveBackgroundUiState.copy(current as RemoveBackgroundUiState, null, null, null, uri, bitmap, 1.0f, 0.0f, 0L, null, null, null, 0,
                    0.0f, 0L, 0L, null, 0.0f, 0.0f, false, null, null, false, false, false, false, null, null,
                    2147483151)))
            // Both calls run only after the new bitmap is in the state.
            viewModel.updateLayoutOffset()
            viewModel.refreshResult()
        }
        // Reached on every path after the canvas-size check, including a failed decode, so the
        // loading progress set above is always cleared.
        val idleState = viewModel._uiState as MutableStateFlow<Any?>
        do {
            val current = idleState.value
        } while (!idleState.compareAndSet(current,
                RemoveBackgroundUiState.copy(current as RemoveBackgroundUiState, null, null, null, null, null, 0.0f, 0.0f, 0L, null, null, null, 0, 0.0f, 0L,
                0L, null, 0.0f, 0.0f, false, null, null, false, false, false, false, ProgressIdle.INSTANCE, null, 1879048191)))
        return UnitValue.INSTANCE
    }

    /**
     * Kind 26. Runs the segmenter on the `arg` bitmap and gets back a float mask with one value
     * per pixel. It writes the mask into a copy's alpha channel and returns a new ARGB_8888
     * bitmap. RGB values are kept and the source's own alpha is replaced.
     */
    private fun segmentForeground(value: Any?): Any? {
        val source = arg as Bitmap
        // On re-entry, the mask is the segmenter's result delivered in `value`.
        val mask = if (resumed) {
            CoreFunctions.throwOnFailure(value)
            value
        } else {
            CoreFunctions.throwOnFailure(value)
            val segmenter: ImageSegmenterRepository = (receiver as SegmentationHost).segmenter
            this.resumed = true
            val result = segmenter.segmentImage(source, this)
            if (result == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            result
        }
        val alphas = mask as FloatArray?
        val copy = source.copy(Bitmap.Config.ARGB_8888, true)
        // The mutable ARGB_8888 copy is wrapped so its pixels can be read into an int array. The
        // source bitmap itself is never written.
        val image = AndroidImageBitmap(copy)
        // One int per pixel, in row-major order with stride equal to the width. The mask must use
        // the same order for the indexes to line up.
        val count = image.width * image.height
        val pixels = IntArray(count)
        val width = image.width
        image.readPixels(pixels, 0, 0, width, image.height, 0, width)
        // A null mask, or one whose length differs from width*height, leaves the pixels as read.
        // The result is then just an opaque-or-original-alpha copy of the source.
        if (alphas != null && alphas.size == count) {
            for (index in 0 until count) {
                val pixel = pixels[index]
                var alpha = alphas[index]
                // Low-confidence mask values become fully transparent.
                if (alpha < 0.2f) {
                    alpha = 0.0f
                }
                // Takes blue from bits 0-7, green from 8-15 and red from 16-23, and puts the
                // scaled mask in bits 24-31. For example, pixel 0xFF112233 with mask 0.5 gives
                // alpha (0.5*255).toInt() = 127, so the result is 0x7F112233. A mask of 1.2 clamps
                // to 255, and 0.15 is first forced to 0.
                pixels[index] = (pixel and 0xff) or ((RangeUtils.clamp((alpha * 255.0f).toInt(), 0, 255) shl 24)
                        or (((pixel shr 16) and 0xff) shl 16) or (((pixel shr 8) and 0xff) shl 8))
            }
        }
        // Builds a fresh bitmap from the edited array. The mutable copy is not returned.
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Kind 27. Subscribes a collector built from the ImageSource to the engine's event stream. The
     * first entry always returns COROUTINE_SUSPENDED, whatever `subscribe` returns, so the body
     * finishes only when resumed.
     */
    private fun collectEngineEvents(value: Any?): Any? {
        if (resumed) {
            CoreFunctions.throwOnFailure(value)
            return UnitValue.INSTANCE
        }
        CoreFunctions.throwOnFailure(value)
        val events = (receiver as RawDeltaBuffer).events
        val collector = CollectorAdapter(arg as ImageSource, 3)
        this.resumed = true
        // `this` is handed over as the continuation, so completion of the subscription re-enters
        // this body with `resumed` already true.
        events.subscribe(collector, this)
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 28. Sends one EngineCommand through the receiver, viewed as a RawDeltaBuffer, and
     * completes with Unit once the dispatch finishes or fails.
     */
    private fun dispatchEngineCommand(value: Any?): Any? {
        if (resumed) {
            CoreFunctions.throwOnFailure(value)
        } else {
            CoreFunctions.throwOnFailure(value)
            val parent = receiver as AnimationEngine
            val command = arg as EngineCommand
            this.resumed = true
            // The AnimationEngine receiver is cast to RawDeltaBuffer for the call. A receiver that
            // is not both types fails here.
            if ((parent as RawDeltaBuffer).dispatch(command, this) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Builds a new instance for the same kind from this object's receiver and arg, casting each to
     * the kind's expected type. `value`, the lambda's first parameter, becomes the receiver only
     * for the kinds set with `.also`.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> SegmentationContinuation(receiver as MetadataEditorViewModel, arg as String, completion, 0)
            1 -> SegmentationContinuation(receiver as MetadataEditorViewModel, arg as WmTemplate, completion, 1)
            // For kind 2, `value` is the CoroutineScope that the body later hands to the deal-line
            // handler.
            2 -> SegmentationContinuation(arg as MineViewModel, completion, 2).also { it.receiver = value }
            3 -> SegmentationContinuation(arg as View, completion, 3).also { it.receiver = value }
            4 -> SegmentationContinuation(receiver as Animatable<Float, AnimationVector1D>, arg as FloatHolder, completion, 4)
            5 -> SegmentationContinuation(receiver as MotionCropViewModel, arg as CropCallback, completion, 5)
            6 -> SegmentationContinuation(receiver as MotionEditorViewModel, arg as PAGFile, completion, 6)
            7 -> SegmentationContinuation(arg as NoiseImageViewModel, completion, 7).also { it.receiver = value }
            8 -> SegmentationContinuation(receiver as DrawerController, arg as AnimatableState, completion, 8)
            9 -> SegmentationContinuation(arg as NoiseHost, completion, 9).also { it.receiver = value }
            10 -> SegmentationContinuation(receiver as NoiseHost, arg as Action, completion, 10)
            11 -> SegmentationContinuation(receiver as PollingSource, arg as List<*>, completion, 11)
            12 -> SegmentationContinuation(receiver as GestureReceiver, arg as TableModel, completion, 12)
            13 -> SegmentationContinuation(receiver as ClipboardHost, arg as State<*>, completion, 13)
            14 -> SegmentationContinuation(receiver as Function2<Any?, Any?, Any?>, arg as String, completion, 14)
            15 -> SegmentationContinuation(receiver as LutItem?, arg as LutApplier, completion, 15)
            16 -> SegmentationContinuation(arg as WorkerEventHandler, completion, 16).also { it.receiver = value }
            17 -> SegmentationContinuation(receiver as MetadataTemplate, arg, completion, 17)
            18 -> SegmentationContinuation(arg as ChannelStateHolder, completion, 18).also { it.receiver = value }
            19 -> SegmentationContinuation(receiver as FilterUiState, arg as AnimatableState, completion, 19)
            20 -> SegmentationContinuation(receiver as QuickFilterViewModel, arg as Uri, completion, 20)
            21 -> SegmentationContinuation(receiver as QuickFilterViewModel, arg as FilterRequest, completion, 21)
            22 -> SegmentationContinuation(receiver as RemoveBackgroundViewModel, arg as Bitmap, completion, 22)
            23 -> SegmentationContinuation(receiver as RemoveBackgroundViewModel, arg as Uri?, completion, 23)
            // Kind 24 is the only kind that carries `resumed` across, because there it selects
            // between add and remove.
            24 -> SegmentationContinuation(resumed, receiver as ItemProvider, arg, completion)
            25 -> SegmentationContinuation(receiver as RippleNode, arg as FiniteAnimationSpec<Float>, completion, 25)
            26 -> SegmentationContinuation(receiver as SegmentationHost, arg as Bitmap, completion, 26)
            27 -> SegmentationContinuation(receiver as AnimationEngine, arg as ImageSource, completion, 27)
            28 -> SegmentationContinuation(receiver as AnimationEngine, arg as EngineCommand, completion, 28)
            else -> SegmentationContinuation(receiver as DragController, arg as DragBlock, completion, 29)
        }
    }

    /**
     * Creates a fresh instance and runs its first step with Unit as the incoming result. Kind 3
     * always reports COROUTINE_SUSPENDED and kind 24 always reports Unit. Every other kind returns
     * whatever its first step returns.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val done = UnitValue.INSTANCE
        return when (kind.toInt()) {
            // Kind 3 waits in awaitClose and has no normal result, so the caller is always told it
            // suspended.
            3 -> {
                (create(value, completion as Continuation<Any?>) as SegmentationContinuation).invokeSuspend(done)
                COROUTINE_SUSPENDED
            }
            // Kind 24 does its work without suspending, so Unit is returned directly.
            24 -> {
                (create(value, completion as Continuation<Any?>) as SegmentationContinuation).invokeSuspend(done)
                done
            }
            else -> (create(value, completion as Continuation<Any?>) as SegmentationContinuation).invokeSuspend(done)
        }
    }

    /**
     * Runs the body for `kind`. Each branch calls throwOnFailure on `value` first, so a failure
     * delivered by a resumed call surfaces in that branch. Kinds 23, 26, 27 and 28 delegate to the
     * private methods above.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val done: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Kind 0: removes the template named by `arg` from the view model's repository.
            0 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val repository = (receiver as MetadataEditorViewModel).templateRepository
                    val tag = arg as String
                    this.resumed = true
                    // The same pattern appears in most branches. The call gets `this`, and either
                    // its suspension marker is passed up or the body completes with Unit at once.
                    if (repository.removeTemplate(tag, this) == suspended) suspended else done
                }
            }
            // Kind 1: saves the WmTemplate in `arg` through the same repository.
            1 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val repository = (receiver as MetadataEditorViewModel).templateRepository
                    val item = arg as WmTemplate
                    this.resumed = true
                    if (repository.saveTemplate(item, this) == suspended) suspended else done
                }
            }
            // Kind 2: collects the view model's deal-line flow with collectLatest. Each new value
            // cancels the handler still running for the previous one.
            2 -> {
                val viewModel = arg as MineViewModel
                val scope = receiver as CoroutineScope
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val source = viewModel.vipDealLineFlow
                    val block = DealLineHandler(scope, viewModel, null, 3)
                    // The scope has already been passed into the handler, so the field is cleared
                    // and this object does not keep it while waiting.
                    this.receiver = null
                    this.resumed = true
                    if (MiscUtils.collectLatest(source, block, this) == suspended) suspended else done
                }
            }
            // Kind 3: turns global layout events of the view into sends on the channel. A cleanup
            // action is registered to remove the listener when the channel closes.
            3 -> {
                val view = arg as View
                val channel = receiver as StateSource
                if (resumed) {
                    // Re-entry always ends by throwing what resumeError builds from `value`, so
                    // this body never completes normally.
                    throw ResultErrors.resumeError(value)
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val viewTreeObserver: ViewTreeObserver = view.viewTreeObserver
                    val listener = LayoutListener(channel, view)
                    viewTreeObserver.addOnGlobalLayoutListener(listener)
                    // Holds the same observer and listener that were registered, so awaitClose can
                    // run the matching removal when the channel closes.
                    val removal = RemoveListenerAction(viewTreeObserver, listener, 21)
                    this.receiver = null
                    this.resumed = true
                    (channel as ChannelProducer).awaitClose(removal, this)
                    // Returned whatever awaitClose returns. The channel's close is the only way
                    // forward.
                    suspended
                }
            }
            // Kind 4: animates the Animatable to the target stored in the FloatHolder, using the
            // default spec and callbacks.
            4 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val weight = receiver as Animatable<Float, AnimationVector1D>
                    val target = (arg as FloatHolder).target
                    this.resumed = true
                    if (Animatable<Float, AnimationVector1D>.animateTo(weight, target, null, null, null, this, 14) == suspended) suspended else done
                }
            }
            // Kind 5: collects the crop view model's cropResult flow, passing each value to the
            // CropCallback in `arg`.
            5 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val cropResult = (receiver as MotionCropViewModel).cropResult
                    val collector = CallbackCollector(arg as CropCallback, 9)
                    this.resumed = true
                    if (cropResult.collect(collector, this) == suspended) suspended else done
                }
            }
            // Kind 6: exports the PAG file and publishes ExportSuccess with the resulting uri or
            // ExportFailure with a message. Every exit path, normal or thrown, bumps
            // _refreshTrigger at least once.
            6 -> {
                val viewModel = receiver as MotionEditorViewModel
                if (!resumed) {
                    // On the first entry, throwOnFailure sits outside the try. On re-entry it runs
                    // inside the try, so a failed export result reaches the Exception handler and
                    // becomes ExportFailure.
                    CoreFunctions.throwOnFailure(value)
                }
                try {
                    val result = if (resumed) {
                        CoreFunctions.throwOnFailure(value)
                        value
                    } else {
                        val exporter = viewModel.pagExporter
                        val callback = ExportProgressCallback(viewModel, 1)
                        this.resumed = true
                        val exported = exporter.export(arg as PAGFile, callback, this)
                        if (exported == suspended) {
                            return suspended
                        }
                        exported
                    }
                    // A non-Uri result throws ClassCastException here, which the Exception handler
                    // reports as a failure.
                    val resultUri = result as Uri
                    val state = viewModel._refreshTrigger as MutableStateFlow<Any?>
                    // updateState is called with the trigger read plus one, so a trigger at 4
                    // becomes 5.
                    state.updateState(null, (state.value as Number).toInt() + 1)
                    (viewModel._exportState as MutableStateFlow<Any?>).updateState(null, ExportSuccess(resultUri))
                } catch (cause: CancellationException) {
                    // Caught before Exception so that cancellation is rethrown rather than
                    // reported as an export failure.
                    val state = viewModel._refreshTrigger as MutableStateFlow<Any?>
                    state.updateState(null, (state.value as Number).toInt() + 1)
                    throw cause
                } catch (error: Exception) {
                    // A null exception message is replaced by a fixed fallback text. If publishing
                    // the failure itself throws, the trigger is bumped and that error is rethrown.
                    try {
                        (viewModel._exportState as MutableStateFlow<Any?>).updateState(null, ExportFailure(error.message ?: "底层编码器异常"))
                    } catch (failure: Throwable) {
                        val state = viewModel._refreshTrigger as MutableStateFlow<Any?>
                        state.updateState(null, (state.value as Number).toInt() + 1)
                        throw failure
                    }
                } catch (failure: Throwable) {
                    val state = viewModel._refreshTrigger as MutableStateFlow<Any?>
                    state.updateState(null, (state.value as Number).toInt() + 1)
                    throw failure
                }
                // Runs after a success and after a handled Exception.
                val state = viewModel._refreshTrigger as MutableStateFlow<Any?>
                state.updateState(null, (state.value as Number).toInt() + 1)
                done
            }
            // Kind 7: after an image is saved, marks the noise view model idle and stores the
            // saved uri in its state, then shows a toast.
            7 -> {
                val viewModel = arg as NoiseImageViewModel
                val savedUri = receiver as Uri?
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    // Retries until the copy with idle progress and the saved uri is applied to
                    // the latest state.
                    val state = viewModel._uiState as MutableStateFlow<Any?>
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current,
                            NoiseImageUiState.`copy$default`(current as NoiseImageUiState, null, 0L, null, ProgressIdle.INSTANCE, true, savedUri, null, 71)))
                    val context: Context = viewModel.context
                    this.receiver = null
                    this.resumed = true
                    // The body finishes once the toast call returns or resumes.
                    if (Toasts.showToast(context, "已成功保存至相册", this) == suspended) suspended else done
                }
            }
            // Kind 8: closes the drawer, then sets the state in `arg` to false.
            8 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val controller = receiver as DrawerController
                    this.resumed = true
                    // The state reset below runs on both the immediate and the resumed path, so it
                    // always follows a completed close. A failed close throws on resume before
                    // reaching it.
                    if (controller.close(this) == suspended) {
                        return suspended
                    }
                }
                (arg as AnimatableState).setValue(java.lang.Boolean.FALSE)
                done
            }
            // Kind 9: opens the document read-only and emits a PdfRenderer over it to the emitter
            // in `receiver`.
            9 -> {
                val host = arg as NoiseHost
                val emitter = receiver as Emitter
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val descriptor: ParcelFileDescriptor? = host.context.contentResolver.openFileDescriptor(host.documentUri, "r")
                    // If the resolver returns no descriptor, the body ends with Unit, emits
                    // nothing and leaves the progress untouched.
                    if (descriptor == null) {
                        done
                    } else {
                        // Progress is set to loading only once a descriptor exists. Clearing it is
                        // left to whoever consumes the renderer.
                        host.progressState.setValue(ProgressState.Companion)
                        val renderer = PdfRenderer(descriptor)
                        this.receiver = null
                        this.resumed = true
                        if (emitter.emit(renderer, this) == suspended) suspended else done
                    }
                }
            }
            // Kind 10: sets progress to idle, shows a toast, and then runs the Action in `arg`.
            // The Action runs after the toast call has completed.
            10 -> {
                val host = receiver as NoiseHost
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                } else {
                    CoreFunctions.throwOnFailure(value)
                    host.progressState.setValue(ProgressIdle.INSTANCE)
                    val context = host.context
                    this.resumed = true
                    if (Toasts.showToast(context, "已保存至相册", this) == suspended) {
                        return suspended
                    }
                }
                (arg as Action).invoke()
                done
            }
            // Kind 11: moves the pager one page forward with a 1000 ms tween. Exceptions during
            // setup, the animation or its result are all swallowed, so this body always ends with
            // Unit.
            11 -> {
                val pager = receiver as PollingSource
                if (resumed) {
                    try {
                        CoreFunctions.throwOnFailure(value)
                    } catch (_: Exception) {
                    }
                } else {
                    CoreFunctions.throwOnFailure(value)
                    try {
                        // Advance to the next page, wrapping around after the last one.
                        val page = if (pager.position.pageIndex.intValue() < (arg as List<*>).size - 1)
                            // With 3 pages, index 1 goes to 2, and index 2 goes to 0 because 2 < 2
                            // is false.
                            pager.position.pageIndex.intValue() + 1 else 0
                        val spec = AnimationSpecFactory.tween(1000, 0, null, 6)
                        this.resumed = true
                        if (PollingSource.animateToPage(pager, page, spec, this, 2) == suspended) {
                            return suspended
                        }
                    } catch (_: Exception) {
                    }
                }
                done
            }
            // Kind 12: waits for a gesture on the receiver, handled by a block built around the
            // TableModel in `arg`.
            12 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val gestureReceiver = receiver as GestureReceiver
                    val block = GestureLambda(arg as TableModel, null, 26)
                    this.resumed = true
                    if (AwaitLongPress.awaitGesture(gestureReceiver, block, this) == suspended) suspended else done
                }
            }
            // Kind 13: copies the current color in the State as a hex string to the clipboard,
            // with the label "color".
            13 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    // requireNonNull throws if newPlainText ever returns null, before anything
                    // reaches the clipboard.
                    val clipboard = receiver as ClipboardHost
                    val entry = ClipEntryWrapper(Objects.requireNonNull(ClipData.newPlainText("color",
                            ((arg as State<*>).value as ColorValue).toHexString())))
                    this.resumed = true
                    if (clipboard.setClipEntry(entry, this) == suspended) suspended else done
                }
            }
            // Kind 14: calls the loader function with the key and pairs any bitmap it returns with
            // that key.
            14 -> {
                val key = arg as String
                val result = if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    value
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val loader = receiver as Function2<Any?, Any?, Any?>
                    this.resumed = true
                    val loaded = loader.invoke(key, this)
                    if (loaded == suspended) {
                        return suspended
                    }
                    loaded
                }
                // A null bitmap makes the whole result null instead of a NamedBitmap.
                val bitmap = result as Bitmap?
                if (bitmap != null) NamedBitmap(key, bitmap) else null
            }
            // Kind 15: applies the LutItem through the applier and returns the String result,
            // which may be null.
            15 -> {
                val result = if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    value
                } else {
                    CoreFunctions.throwOnFailure(value)
                    // A null LutItem returns null at once, without calling the applier or setting
                    // `resumed`.
                    val item = receiver as LutItem? ?: return null
                    val applier = arg as LutApplier
                    this.resumed = true
                    // The applier must be a DefaultLutApplier, or the cast fails.
                    val applied = (applier as DefaultLutApplier).applyLut(item, this)
                    if (applied == suspended) {
                        return suspended
                    }
                    applied
                }
                result as String?
            }
            // Kind 16: routes the worker event in `receiver` to the handler method for its type.
            16 -> {
                if (!resumed) {
                    CoreFunctions.throwOnFailure(value)
                    val event = receiver as WorkerEvent
                    val handler = arg as WorkerEventHandler
                    this.resumed = true
                    // Each handler call can suspend. Re-entry then lands on the shared
                    // throwOnFailure and Unit below, whichever handler ran.
                    val outcome = when (event) {
                        is NewWorkEvent -> handler.handleNew(event, this)
                        is DataWorkEvent -> handler.handleData(event, this)
                        is FinishWorkEvent -> handler.handleFinish(event, this)
                        is ErrorWorkEvent -> handler.handleError(event, this)
                        else -> {
                            // An event of none of the four types leads here, and the body returns
                            // null when noWhenBranchMatched returns.
                            Failures.noWhenBranchMatched()
                            return null
                        }
                    }
                    return if (outcome == suspended) suspended else done
                }
                CoreFunctions.throwOnFailure(value)
                done
            }
            // Kind 17: logs the item and passes `arg` unchanged to the template's processor.
            17 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    Log.d("CXCP", "PruningProcessingQueue: Processing $arg")
                    val processor = (receiver as MetadataTemplate).processor
                    this.resumed = true
                    if (processor.invoke(arg, this) == suspended) suspended else done
                }
            }
            // Kind 18: draws a card with a square bordered frame, an optional logo and a rounded
            // caption box holding the measured text. It emits the finished image and marks
            // progress as loading while drawing.
            18 -> {
                val holder = arg as ChannelStateHolder
                val emitter = receiver as Emitter
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val accentColor = holder.accentColor
                    val qrSize = holder.qrSize
                    val cardWidth = holder.cardWidth
                    holder.progressState.setValue(ProgressState.Companion)
                    // Text may use the card width minus four spacings. For example, a card 600
                    // wide with spacing 20 leaves 520.
                    val textWidth = cardWidth - MiscUtils.roundToInt(holder.spacing() * 4.0f)
                    val textMeasurer = holder.textMeasurer
                    val caption = holder.caption.value as String
                    // A blank caption is replaced by a fixed placeholder, so the measured layout
                    // never has empty text.
                    val text = if (StringChecks.isBlank(caption)) "二维码说明" else caption
                    val fontSize = TextUnits.pack(holder.fontSize.floatValue(), 4294967296L)
                    val textColor = (holder.textColor.value as PackedColor).value
                    val weight = FontWeightValue.STRONG
                    // The measured layout gives the caption's height, which sets the card height,
                    // and is drawn again later inside the caption box.
                    val layout = TextLayoutMeasurer.measure(textMeasurer, text,
                            TextStyleSpec.of(textColor, fontSize, weight, null, null, 0L, 0L, null, null,
                            3, 0, 0L, 16744440), LayoutConstraints.create(textWidth, textWidth, 0, 0, 12), 2012)
                    val textSize = layout.size
                    // The low 32 bits of a packed size hold its height.
                    val cardHeight = holder.spacing() * 11.0f +
                            ((qrSize.value as PackedSize).packedValue and 0xffffffffL).toInt()
                    val textHeight = (textSize and 0xffffffffL).toInt().toFloat()
                    // The height is 11 spacings plus the QR height plus the text height. The
                    // caption box below ends at 8+2 spacings plus QR plus text, which leaves one
                    // spacing as bottom margin.
                    val image = CoreFunctions.createImageBitmap(cardWidth, MiscUtils.roundToInt(cardHeight + textHeight), 0, 28)
                    val canvas = CanvasFactory.create(image)
                    val width = image.width.toFloat()
                    val height = image.height.toFloat()
                    val background = AndroidPaint()
                    background.setColor_8_81llA(-4294967296L)
                    canvas.drawRect(0.0f, 0.0f, width, height, background)
                    // The border width is converted to pixels through the holder's density. Half
                    // of it is inset, so the stroke, centered on the path, stays inside the frame
                    // bounds.
                    val strokeWidth = holder.density.toPx_0680j_4(holder.borderWidth.floatValue() + 0.0f)
                    val inset = strokeWidth / 2.0f
                    // With width 600, spacing 20 and stroke 8: inset 4 and frameSize 552. The rect
                    // spans 4..556, which after translating by 20 is 24..576. The outer stroke
                    // edge is therefore 20..580, a spacing margin on each side.
                    val frameSize = image.width - holder.spacing() * 2.0f - inset * 2.0f
                    // save and restore are paired in try/finally, so every translate is undone
                    // even if drawing throws.
                    try {
                        canvas.save()
                        canvas.translate(holder.spacing(), holder.spacing())
                        // The same end point is used for both axes, so the frame is square and
                        // sized from the card width.
                        val frameEnd = inset + frameSize
                        val radiusX = holder.cornerRadius()
                        val radiusY = holder.cornerRadius()
                        val border = AndroidPaint()
                        border.setStyle_k9PVt8s(1)
                        border.setColor_8_81llA((accentColor.value as PackedColor).value)
                        border.setStrokeWidth(strokeWidth)
                        canvas.drawRoundRect(inset, inset, frameEnd, frameEnd, radiusX, radiusY, border)
                    } finally {
                        canvas.restore()
                    }
                    // The logo is drawn only when a path is present, offset by four spacings.
                    val logo = holder.logoPath.value as PathShape?
                    if (logo != null) {
                        try {
                            canvas.save()
                            canvas.translate(holder.spacing() * 4.0f, holder.spacing() * 4.0f)
                            val fill = AndroidPaint()
                            fill.setColor_8_81llA(-72057594037927936L)
                            canvas.drawPath(logo, fill)
                        } finally {
                            canvas.restore()
                        }
                    }
                    // Places the caption box one spacing in from the left, and eight spacings plus
                    // the QR height from the top.
                    try {
                        canvas.save()
                        canvas.translate(holder.spacing(),
                                holder.spacing() * 8.0f
                                + ((qrSize.value as PackedSize).packedValue and 0xffffffffL).toInt())
                        val boxWidth = image.width - holder.spacing() * 2.0f
                        // The box is one spacing taller than the text above and below it. The text
                        // is drawn after another one-spacing translate inside the box.
                        val boxHeight = holder.spacing() * 2.0f + textHeight
                        val radiusX = holder.cornerRadius()
                        val radiusY = holder.cornerRadius()
                        val boxPaint = AndroidPaint()
                        boxPaint.setColor_8_81llA((accentColor.value as PackedColor).value)
                        canvas.drawRoundRect(0.0f, 0.0f, boxWidth, boxHeight, radiusX, radiusY, boxPaint)
                        canvas.translate(holder.spacing(), holder.spacing())
                        TextPainter.paint(canvas, layout)
                    } finally {
                        canvas.restore()
                    }
                    // The emitter has been read into a local, so the field can be cleared before
                    // emitting.
                    this.receiver = null
                    this.resumed = true
                    if (emitter.emit(image, this) == suspended) suspended else done
                }
            }
            // Kind 19: shows a flag for 2000 ms and then hides it. It does nothing for an empty
            // preset name or for the fixed label compared here.
            19 -> {
                val state = arg as AnimatableState
                val channel = receiver as FilterUiState
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                } else {
                    CoreFunctions.throwOnFailure(value)
                    // Returning here leaves `state` unchanged and never sets `resumed`.
                    if (channel.presetName == "推荐 · 原图" || channel.presetName.length <= 0) {
                        return done
                    }
                    state.setValue(java.lang.Boolean.TRUE)
                    this.resumed = true
                    // The flag stays true during the delay. The reset below runs on the immediate
                    // path and on resume.
                    if (DelayUtils.delay(2000L, this) == suspended) {
                        return suspended
                    }
                }
                state.setValue(java.lang.Boolean.FALSE)
                done
            }
            // Kind 20: loads the image at full size and finds its dominant color. It publishes
            // both with idle progress, then rebuilds the thumbnail state and warms the local
            // presets.
            20 -> {
                val viewModel = receiver as QuickFilterViewModel
                var dominantColor: Int? = null
                // Decode failures on either path become a null bitmap, so progress still returns
                // to idle.
                val loaded: Bitmap? = if (resumed) {
                    try {
                        CoreFunctions.throwOnFailure(value)
                        value as Bitmap?
                    } catch (_: Exception) {
                        null
                    }
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val loadingState = viewModel._uiState as MutableStateFlow<Any?>
                    do {
                        val current = loadingState.value
                    } while (!loadingState.compareAndSet(current,
                            FilterUiState.copyWith(current as FilterUiState, ProgressState.Companion, null, null, null, null, 0.0f, 0L,
                            0, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                            67108862)))
                    try {
                        val context: Context = viewModel.context
                        val source = arg as Uri
                        this.resumed = true
                        val result = BitmapLoader.decode(context, source, null, this)
                        if (result == suspended) {
                            return suspended
                        }
                        result as Bitmap?
                    } catch (_: Exception) {
                        null
                    }
                }
                // An immutable decoded bitmap is replaced by a mutable ARGB_8888 copy. A mutable
                // one is used as is.
                val path: Bitmap? = if (loaded != null) {
                    if (!loaded.isMutable) loaded.copy(Bitmap.Config.ARGB_8888, true) else loaded
                } else {
                    null
                }
                // A failing dominant-color call leaves the color null, but the bitmap is still
                // published.
                if (path != null) {
                    try {
                        dominantColor = QuickFilterJni.INSTANCE.calculateDominantColor(path)
                    } catch (_: Exception) {
                    }
                }
                // The loop exits only after its own compareAndSet succeeds. The thumbnail work
                // sits inside that branch, so it runs once per call.
                val state = viewModel._uiState as MutableStateFlow<Any?>
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current,
                            FilterUiState.copyWith(current as FilterUiState, ProgressIdle.INSTANCE, path, dominantColor, null, null, 0.0f, 0L,
                            0, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67108848))) {
                        if (path != null) {
                            // Thumbnail fits in a 150px box, keeping the aspect ratio.
                            val aspect = path.width.toFloat() / path.height
                            // A 600x400 image has aspect 1.5 and gives 150x100. A 400x600 image
                            // gives 100x150. A square image is not above 1.0, so it takes the
                            // second branch and gives 150x150.
                            val thumbnail = Bitmap.createScaledBitmap(path,
                                    if (aspect > 1.0f) 150 else (150.0f * aspect).toInt(),
                                    if (aspect > 1.0f) (150.0f / aspect).toInt() else 150,
                                    false)
                            viewModel.baseThumbSource = thumbnail
                            // Cached thumbnails were made from the previous base image, so the
                            // cache is cleared before new ones are requested.
                            viewModel.thumbnailMemoryCache.evictAll()
                            val thumbState = viewModel._uiState as MutableStateFlow<Any?>
                            do {
                                val latest = thumbState.value
                            } while (!thumbState.compareAndSet(latest,
                                    FilterUiState.copyWith(latest as FilterUiState, null, null, null, null, null, 0.0f, 0L, 0,
                                    null, FilterDefaults.thumbnailState, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                                    0.0f, 0.0f, 67108351)))
                            // Reads the presets from the state just written, after the thumbnail
                            // state update.
                            viewModel.warmUpLocalPresets(((viewModel._uiState as MutableStateFlow<Any?>).value as FilterUiState).localPresets)
                        }
                        break
                    }
                }
                done
            }
            // Kind 21: records one use of the requested filter id with the usage tracker.
            21 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val tracker = (receiver as QuickFilterViewModel).usageTracker
                    val filterId = (arg as FilterRequest).id
                    this.resumed = true
                    if (tracker.recordUsage(filterId, this) == suspended) suspended else done
                }
            }
            // Kind 22: decodes the view model's image and keeps only the pixels covered by the
            // mask bitmap in `arg`. It returns the masked copy, or null if decoding or copying
            // failed.
            22 -> {
                val viewModel = receiver as RemoveBackgroundViewModel
                // On re-entry, a failed decode is printed and becomes null rather than being
                // thrown.
                val source: Bitmap? = if (resumed) {
                    try {
                        CoreFunctions.throwOnFailure(value)
                        value as Bitmap?
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        null
                    }
                } else {
                    CoreFunctions.throwOnFailure(value)
                    try {
                        val application: Application = viewModel.application
                        val uri = viewModel.imageUri
                        this.resumed = true
                        val processed = BitmapLoader.decode(application, uri, null, this)
                        if (processed == suspended) {
                            return suspended
                        }
                        processed as Bitmap?
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        null
                    }
                }
                if (source != null) {
                    // An OutOfMemoryError during the copy yields null instead of propagating.
                    val mutable: Bitmap? = try {
                        val copy = source.copy(Bitmap.Config.ARGB_8888, true)
                        copy.setHasAlpha(true)
                        copy
                    } catch (exception: OutOfMemoryError) {
                        exception.printStackTrace()
                        null
                    } finally {
                        // The decoded source is recycled whether or not the copy succeeded. Only
                        // the copy is used from here on.
                        source.recycle()
                    }
                    if (mutable != null) {
                        // Keep only the parts of the photo covered by the mask.
                        val canvas = Canvas(mutable)
                        val paint = Paint(1)
                        // DST_IN keeps the photo's colors and multiplies their alpha by the mask's
                        // alpha. Where the mask is transparent, the photo becomes transparent.
                        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
                        val bounds = Rect(0, 0, mutable.width, mutable.height)
                        // Passing a null source rect and the full bounds stretches the whole mask
                        // over the photo, even if their sizes differ.
                        canvas.drawBitmap(arg as Bitmap, null, bounds, paint)
                        return mutable
                    }
                }
                null
            }
            23 -> loadSourceImage(value)
            // Kind 24: completes in one step, without suspending.
            24 -> {
                CoreFunctions.throwOnFailure(value)
                val trackedItems = (receiver as ItemProvider).trackedItems
                // Here `resumed` is the flag given to the kind-24 constructor. True adds `arg` to
                // the tracked items and false removes it.
                if (resumed) {
                    trackedItems.add(arg)
                } else {
                    trackedItems.remove(arg)
                }
                done
            }
            // Kind 25: fades the ripple's alpha to 0 using the FiniteAnimationSpec in `arg`.
            25 -> {
                if (resumed) {
                    CoreFunctions.throwOnFailure(value)
                    done
                } else {
                    CoreFunctions.throwOnFailure(value)
                    val weight = (receiver as RippleNode).animatedAlpha
                    val spec = arg as FiniteAnimationSpec<Float>
                    this.resumed = true
                    if (Animatable<Float, AnimationVector1D>.animateTo(weight, 0.0f, spec, null, null, this, 12) == suspended) suspended else done
                }
            }
            26 -> segmentForeground(value)
            27 -> collectEngineEvents(value)
            28 -> dispatchEngineCommand(value)
            else -> {
                // Kind 29 and any unknown kind: runs the drag block under the controller's
                // mutation lock with user-input priority. The dragging flag is true only while it
                // runs.
                val controller = receiver as DragController
                if (resumed) {
                    // A failure delivered on resume clears the dragging flag before it is
                    // rethrown.
                    try {
                        CoreFunctions.throwOnFailure(value)
                    } catch (failure: Throwable) {
                        controller.setDragging(false)
                        throw failure
                    }
                } else {
                    CoreFunctions.throwOnFailure(value)
                    // The flag is set before the lock is taken, so it is already true while
                    // waiting for the lock.
                    controller.setDragging(true)
                    try {
                        // While the lock call is suspended, the flag stays true. Each later exit,
                        // normal or thrown, sets it back to false.
                        val lock = controller.mutationLock
                        val scope = controller.dragScope
                        val priority = PrefetchDispatcher.UserInput
                        val block = arg as DragBlock
                        this.resumed = true
                        if (lock.mutate(scope, priority, block, this) == suspended) {
                            return suspended
                        }
                    } catch (failure: Throwable) {
                        controller.setDragging(false)
                        throw failure
                    }
                }
                // Reached after an immediate finish or a successful resume. Both leave the
                // controller no longer dragging.
                controller.setDragging(false)
                done
            }
        }
    }
}
