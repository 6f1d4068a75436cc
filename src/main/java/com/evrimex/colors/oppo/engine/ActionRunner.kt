/*
 * Runs one of twenty actions from a single no-argument invoke, choosing the branch by the kind
 * byte fixed at construction. Each branch casts the four untyped slots to the types it expects.
 * The constructors only store values and all work happens in invoke, so a slot that does not match
 * its kind fails there with a ClassCastException, not at construction. Kinds 3, 4, 14 and 17
 * return a built object: a CameraFactory, a pipe, a SizeBox and a PanelState. Every other branch
 * returns Unit, and any kind outside 0..18 runs the video-share branch.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.Density
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Arrays
import java.util.concurrent.Executor
import renrevik.core.service.ui.mine.MineViewModel
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.editor.core.model.CropModeState
import renrevik.ui.image.editor.core.model.EditorModeState
import renrevik.ui.image.liquidglass.model.WatermarkMetadata
import renrevik.ui.image.popoutgrid.model.PopoutGridSlot
import renrevik.ui.image.tools.gradient.GradientViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A no-argument action whose behaviour is chosen by [kind]; the four slots hold
 * the values the chosen action works on.
 */
class ActionRunner : Supplier2<Any?> {
    /**
     * Picks the branch of invoke. Values 0 to 18 each have their own branch, and every other value
     * falls to the video-share branch.
     */
    val kind: Byte
    /**
     * Each branch of invoke gives these slots their meaning by casting them, so the same slot
     * holds unrelated things under different kinds.
     */
    val first: Any?
    val fourth: Any?
    val second: Any?
    val third: Any?

    constructor(
        first: PermissionController,
        fourth: MutableState<Any?>,
        second: MutableState<Any?>,
        third: MutableState<Any?>
    ) {
        // This constructor always selects branch 9, the save path that may first ask for storage
        // permission.
        kind = 9
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * The parameter order is first, second, fourth, third, so the two states land in fourth and
     * third. Branches 7, 9 and 18 read them in that swapped layout.
     */
    constructor(first: Any?, second: Any?, fourth: MutableState<Any?>, third: MutableState<Any?>, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    /**
     * General form: the slots are taken in natural order and the caller supplies kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Always selects branch 17, which builds a PanelState from the stored set, callback, sheet
     * value and function.
     */
    constructor(
        first: Set<*>,
        second: Supplier2<*>,
        callback: Supplier2<*>,
        third: SheetValue,
        fourth: UnaryFunction<*>
    ) {
        kind = 17
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Casts the slots for the current kind and performs that action. It returns Unit unless the
     * branch returns its own value.
     */
    override fun invoke(): Any? {
        val kind = this.kind
        // Only branch 14 fills this, and only when the editor mode is a CropModeState.
        var state: CropModeState? = null
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        when (kind.toInt()) {
            // Back action. If the view mode is already the default, the callback runs. Otherwise
            // the mode is reset to the default and both selections are cleared without calling the
            // callback, so leaving a non-default mode takes one call and the callback runs on the
            // next.
            0 -> {
                val callback = first as ActionCallback
                val firstSelection = second as ContentSet
                val secondSelection = third as ContentSet
                val modeState = fourth as MutableState<Any?>
                val mode = modeState.value as ViewMode?
                val defaultMode = DefaultViewMode.INSTANCE
                // A null mode is not equal to the default, so it is replaced rather than
                // triggering the callback.
                if (Intrinsics.areEqual(mode, defaultMode)) {
                    callback.invoke()
                } else {
                    modeState.value = defaultMode
                    firstSelection.clear()
                    secondSelection.clear()
                }
            }
            // When the panel reports Expanded and active, a kind-0 PanelJob and an AnimationJob
            // are launched. Otherwise a kind-1 PanelJob is launched, and onDone is handed to a
            // PanelCompletion registered with onCompletion on that job.
            1 -> {
                val panel = first as PanelState
                val scope = second as CoroutineScope
                val animated = third as Animatable<Float, AnimationVector1D>
                val onDone = fourth as Supplier2<*>
                if (panel.mode() == SheetValue.Expanded && panel.isActive()) {
                    // These two launches are independent coroutines, so nothing orders the panel
                    // job against the animation job.
                    scope.launch(block = (PanelJob(panel, null, 0.toByte())) as suspend CoroutineScope.() -> Unit)
                    scope.launch(block = (AnimationJob(animated, null, 0.toByte())) as suspend CoroutineScope.() -> Unit)
                } else {
                    scope.launch(block = (PanelJob(panel, null, 1.toByte())) as suspend CoroutineScope.() -> Unit)
                        .onCompletion(PanelCompletion(panel, onDone, 1.toByte()))
                }
            }
            // Only launches one AnimationPairJob with both animatables and onDone. The launch is
            // not awaited, so invoke returns without waiting for that job.
            2 -> {
                val scope = first as CoroutineScope
                val startValue = second as Animatable<Float, AnimationVector1D>
                val endValue = third as Animatable<Float, AnimationVector1D>
                val onDone = fourth as Supplier2<*>
                scope.launch(block = (AnimationPairJob(startValue, endValue, onDone, null, 1.toByte())) as suspend CoroutineScope.() -> Unit)
            }
            // Builds a CameraFactory from the context, executors and session, plus the pipe,
            // sampler and mapper held by setup. This happens inside a trace section, and the
            // factory is returned.
            3 -> {
                val context = first as Context
                val executors = second as CameraExecutors
                val setup = third as CameraSetup
                val session = fourth as CameraSessionHolder
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                // Start time for the debug log. The elapsed nanoseconds divided by 1E06 give
                // milliseconds, so 2,500,000 ns is logged as 2.500 ms.
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                // The pipe value is read once here and stored in the config; the unchecked cast
                // requires it to be a PipeRef.
                val pipe = setup.pipe.value as PipeRef
                val sampler = setup.sampler
                val mapper = setup.mapper
                val config = CameraFactoryConfig()
                config.context = context
                config.executors = executors
                config.pipe = pipe
                config.session = session
                config.sampler = sampler
                config.mapper = mapper
                val factory = CameraFactory(config)
                // The timing message is only built when level 3 (debug) is loggable for the CXCP
                // tag.
                if (LogLevels.isLoggable(3, "CXCP")) {
                    Log.d(
                        "CXCP",
                        "Created CameraFactoryAdapter in " +
                            String.format(
                                null,
                                "%.3f ms",
                                *Arrays.copyOf(arrayOf<Any>((SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06), 1)
                            )
                    )
                }
                Trace.endSection()
                return factory
            }
            // Creates a pipe from the application context, a ThreadConfig wrapping the executor
            // and a PipeLookup built from the settings' session pair and the token.
            4 -> {
                val settings = first as PipeSettings
                val context = second as Context
                val executors = third as CameraExecutors
                val token = fourth as Token
                val pipe: Pipe
                try {
                    Trace.beginSection("Create CameraPipe")
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val appContext = ContextUtils.appContext(context)
                    val executor: Executor = executors.executor
                    val threads = ExecutorThreads(executor)
                    val threadConfig = ThreadConfig(threads, 119)
                    val session = settings.session
                    // settings.session holds a pair: its first element must be a PipeBinder and
                    // its second a CameraSessionHolder.
                    val binder = session.first as PipeBinder
                    val innerSession = session.second as CameraSessionHolder
                    val lookup = PipeLookup(binder, innerSession, token)
                    pipe = PipeFactory.create(PipeConfig(appContext, threadConfig, lookup))
                    if (LogLevels.isLoggable(3, "CXCP")) {
                        Log.d(
                            "CXCP",
                            "Created CameraPipe in " +
                                String.format(
                                    null,
                                    "%.3f ms",
                                    *Arrays.copyOf(arrayOf<Any>((SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos) / 1E06), 1)
                                )
                        )
                    }
                } finally {
                    // Runs on success and on exception alike, so every beginSection above is
                    // matched on this thread.
                    Trace.endSection()
                }
                return pipe
            }
            // Sets the flag state to false, then passes the item at the cursor's current index to
            // onSelect. An index outside items throws IndexOutOfBoundsException after the flag has
            // already been set.
            5 -> {
                val onSelect = first as UnaryFunction<Any?>
                val items = second as List<*>
                val controller = third as CursorController
                (fourth as MutableState<Any?>).value = false
                onSelect.invoke(items[controller.cursor.position.currentIndex()])
            }
            // Shares the image URI at the cursor's current index as image/jpeg through a system
            // chooser titled with the given string.
            6 -> {
                val uris = first as List<*>
                val controller = second as CursorController
                val context = third as Context
                val title = fourth as String
                val uri = uris[controller.cursor.position.currentIndex()] as Uri
                val intent = Intent("android.intent.action.SEND")
                intent.type = "image/jpeg"
                intent.putExtra("android.intent.extra.STREAM", uri)
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content URI.
                intent.addFlags(1)
                // Wrapping the intent in createChooser shows the app picker every time rather than
                // using a remembered default.
                context.startActivity(Intent.createChooser(intent, title))
            }
            // Adds a gradient stop that pairs the position's current float with the color in the
            // color state, then sets the pending state to null. The color is read from fourth and
            // the pending state from third.
            7 -> {
                val model = first as GradientViewModel
                val position = second as FloatParam
                val colorState: State<*> = fourth as MutableState<Any?>
                val pendingState = third as MutableState<Any?>
                // position must really be a CellValue2; any other FloatParam fails this cast.
                val offset = (position as CellValue2).floatValue()
                val color = colorState.value as StopColor
                val packedColor = color.packed
                model.addColorStop(Pair(offset, color))
                pendingState.value = null
            }
            // Resets grain to GrainUiState.DEFAULT only when it differs, then clears the dirty
            // flag and runs onReset. When grain already equals DEFAULT, nothing happens, and
            // onReset is not called either.
            8 -> {
                val grain = first as GrainUiState
                val onChange = second as UnaryFunction<Any?>
                val onReset = third as Supplier2<*>
                val dirtyState = fourth as MutableState<Any?>
                val companion = GrainUiState.Companion
                if (!Intrinsics.areEqual(grain, companion.DEFAULT)) {
                    onChange.invoke(companion.DEFAULT)
                    dirtyState.value = false
                    onReset.invoke()
                }
            }
            // Saves the current selection, asking for WRITE_EXTERNAL_STORAGE first where needed.
            // An empty selection only sets the empty flag to true.
            9 -> {
                val requester = first as PermissionController
                val selectionState: State<*> = fourth as MutableState<Any?>
                val emptyFlag = second as MutableState<Any?>
                val modeState = third as MutableState<Any?>
                if ((selectionState.value as SelectionState).items.isEmpty()) {
                    emptyFlag.value = true
                } else {
                    // The save is wrapped once, so the same object can either run now or be parked
                    // as the pending action below.
                    val saveAction = ModeSetter(modeState, 27.toByte())
                    val controller = requester
                    // From API 29 (Android 10) the save runs without any permission check.
                    if (Build.VERSION.SDK_INT >= 29) {
                        saveAction.invoke()
                    } else if (BlackWhiteIcons.checkPermission(controller.context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        saveAction.invoke()
                    } else {
                        // The save is parked in pendingAction before any of the three prompting
                        // paths below runs.
                        controller.pendingAction.value = saveAction
                        val activity: Activity? = controller.activity
                        // With no activity the rationale check is false, so control moves on to
                        // the requestedBefore check.
                        if (if (activity != null)
                                ActivityPermissions.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                            else false
                        ) {
                            val rationaleState = controller.showRationale
                            rationaleState.value = true
                        } else if (controller.requestedBefore.value as Boolean) {
                            val settingsState = controller.showSettingsPrompt
                            settingsState.value = true
                        } else {
                            val scope = controller.scope
                            val store = controller.store
                            val key = controller.key
                            // First request: a kind-12 BlockHelper coroutine is launched with
                            // store and key. It is not awaited, so the permission launch on the
                            // next line does not wait for it.
                            scope.launch(block = (BlockHelper(store, key, null, 12.toByte())) as suspend CoroutineScope.() -> Unit)
                            controller.launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                        }
                    }
                }
            }
            // Width comes from the packed container size, and height is width divided by the
            // aspect ratio, rounded. For example, width 1080 with ratio 1.5 gives height 720, and
            // the result carries the current preset.
            10 -> {
                val container = first as ContainerSize
                val onResult = second as UnaryFunction<Any?>
                val ratioState: State<*> = fourth as MutableState<Any?>
                val presetState: State<*> = third as MutableState<Any?>
                // shr 32 keeps the upper 32 bits, where the width sits; the lower half is not
                // used.
                val width = (container.getContainerSize_YbymL2g() shr 32).toInt()
                val height = (width / (ratioState.value as AspectRatio).ratio).roundToInt()
                val preset = presetState.value as SizePreset
                onResult.invoke(SizeResult(width, height, preset))
            }
            // Dismisses the customer-service dialog first. It then creates an IWXAPI for appId and
            // sends a WXOpenCustomerServiceChat.Req carrying the entry's URL.
            11 -> {
                val model = first as MineViewModel
                val context = second as Context
                val entry = third as CustomerServiceEntry
                val appId = fourth as String
                model.dismissCustomerServiceDialog()
                // entry must be a CustomerServiceLink; any other entry throws here after the
                // dialog has already been dismissed.
                val url = (entry as CustomerServiceLink).url
                val support = WeChatSupport.instance
                val api: IWXAPI = WXAPIFactory.createWXAPI(context, appId)
                val req = WXOpenCustomerServiceChat.Req()
                req.corpId = "YOUR_CORP_ID"
                req.url = url
                api.sendReq(req)
            }
            // Resets four parameters: the first to 1 and the other three to 0. Each one must be a
            // CellValue2 or the cast fails.
            12 -> {
                val primaryParam = first as FloatParam
                val secondParam = second as FloatParam
                val thirdParam = third as FloatParam
                val fourthParam = fourth as FloatParam
                (primaryParam as CellValue2).setFloat(1.0f)
                (secondParam as CellValue2).setFloat(0.0f)
                (thirdParam as CellValue2).setFloat(0.0f)
                (fourthParam as CellValue2).setFloat(0.0f)
            }
            // Draws an auxiliary image into every slot that is neither occupied by the main image
            // nor missing an auxiliary index. Each drawing is clipped to that slot's bounds.
            13 -> {
                val slots = first as ArrayList<PopoutGridSlot>
                val images = second as List<Bitmap>
                val fallback = third as Bitmap
                val canvas = fourth as Canvas
                for (slot in slots) {
                    if (!slot.isOccupiedByMain && slot.auxiliaryImageIndex != null) {
                        val auxiliaryImageIndex = slot.auxiliaryImageIndex
                        // The index wraps modulo the image count, so index 5 with 3 images draws
                        // image 2. An empty list uses the fallback bitmap for every such slot.
                        val image: Bitmap = if (!images.isEmpty()) {
                            images[auxiliaryImageIndex!!.toInt() % images.size]
                        } else {
                            fallback
                        }
                        // Recycled bitmaps are skipped, because drawing a recycled bitmap throws.
                        if (!image.isRecycled) {
                            // Pairing save with restore confines clipRect to this slot, so the
                            // next slot starts from the canvas's earlier clip.
                            canvas.save()
                            canvas.clipRect(slot.boundsInCanvas)
                            val width = image.width
                            val height = image.height
                            canvas.drawBitmap(
                                image,
                                PopoutGridMath.fitMatrix(slot.boundsInCanvas, width, height),
                                PopoutGridRenderer.paint
                            )
                            canvas.restore()
                        }
                    }
                }
            }
            // Returns the display size as a SizeBox. In Crop mode with a CropModeState, the size
            // is the crop rectangle's width and height converted through density. In every other
            // case it is the size stored in sizeState.
            14 -> {
                val density = first as Density
                val modeState = second as State<*>
                val editorState = third as State<*>
                val sizeState = fourth as State<*>
                val size: Long
                // A null mode is not Crop, so it takes the stored size.
                if (modeState.value as EditMode? == EditMode.Crop) {
                    val editorMode = editorState.value as EditorModeState?
                    if (editorMode is CropModeState) {
                        state = editorMode
                    }
                    if (state != null) {
                        val cropImageRect = state.cropImageRect
                        // right minus left and bottom minus top give the rectangle's extent before
                        // the conversion to dp.
                        val widthDp = density.toDp_u2uoSUM_2(cropImageRect.right - cropImageRect.left)
                        val cropImageRect1 = state.cropImageRect
                        size = DpSizeUtils.dpSize(
                            widthDp,
                            density.toDp_u2uoSUM_2(cropImageRect1.bottom - cropImageRect1.top)
                        )
                    } else {
                        size = EditorContent.storedSize(sizeState)
                    }
                } else {
                    size = EditorContent.storedSize(sizeState)
                }
                return SizeBox(size)
            }
            // Plays haptic feedback of type 0, then runs the three actions in order.
            15 -> {
                val haptics = first as HapticFeedback
                val firstAction = second as Supplier2<*>
                val secondAction = third as Supplier2<*>
                val thirdAction = fourth as Supplier2<*>
                haptics.performHapticFeedback_CdsT49E(0)
                firstAction.invoke()
                secondAction.invoke()
                thirdAction.invoke()
            }
            // Like branch 15 but with two actions, and only when the numeric state is non-zero; a
            // zero value does nothing, not even haptics.
            16 -> {
                val haptics = first as HapticFeedback
                val firstAction = second as Supplier2<*>
                val secondAction = third as Supplier2<*>
                // Any Number is accepted and compared as a Float, so 0, 0L and 0.0 all count as
                // zero.
                if ((((fourth as MutableState<Any?>).value as Number).toFloat()) != 0.0f) {
                    haptics.performHapticFeedback_CdsT49E(0)
                    firstAction.invoke()
                    secondAction.invoke()
                }
            }
            // Builds a new PanelState on every call; nothing is cached, so two invocations yield
            // two separate objects.
            17 -> {
                val keys = first as Set<*>
                val onDismiss = second as Supplier2<*>
                val mode = third as SheetValue
                val onChange = fourth as UnaryFunction<*>
                return PanelState(keys, onDismiss, mode, onChange)
            }
            // Copies the text state into the one watermark field named by fieldState ("custom",
            // "device" or "time") and passes the copied metadata to onChange. A null or other name
            // leaves the metadata unchanged.
            18 -> {
                val onChange = first as UnaryFunction<Any?>
                val metadata = second as WatermarkMetadata
                val fieldState = fourth as MutableState<Any?>
                val textState: State<*> = third as MutableState<Any?>
                val field = fieldState.value as String?
                if (field != null) {
                    when (field) {
                        "custom" -> onChange.invoke(metadata.copy(customText = textState.value as String?))
                        "device" -> onChange.invoke(metadata.copy(deviceText = textState.value as String?))
                        "time" -> onChange.invoke(metadata.copy(timeText = textState.value as String?))
                    }
                }
                // fieldState is cleared in every case, including null and unrecognised names.
                fieldState.value = null
            }
            else -> {
                // Handles every kind not matched above. It plays haptics, then shares the exported
                // video through a chooser if its uri is non-null; a null uri stops after the
                // haptic.
                val haptics = first as HapticFeedback
                val result = second as ExportResult
                val context = third as Context
                val title = fourth as String
                haptics.performHapticFeedback_CdsT49E(0)
                val uri = result.uri
                if (uri != null) {
                    // Any Exception from building or starting the chooser is logged under the
                    // VideoExportDialog tag and swallowed, so invoke still returns Unit.
                    try {
                        val intent = Intent("android.intent.action.SEND")
                        intent.type = "video/mp4"
                        intent.putExtra("android.intent.extra.STREAM", uri)
                        // Uses the same read-grant flag as branch 6.
                        intent.addFlags(1)
                        context.startActivity(Intent.createChooser(intent, title))
                    } catch (e: Exception) {
                        Log.e("VideoExportDialog", "调起系统分享失败", e)
                    }
                }
            }
        }
        // Reached by every branch that does not return its own value.
        return Unit
    }
}
