/*
 * Runs one of thirteen suspendable tasks from a single coroutine body class: the variant byte set
 * at construction picks the task, where 0 to 11 each have their own branch and every other value
 * runs the call-factory branch. A caller starts a task through invoke, which asks create for a
 * fresh block bound to the given scope and continuation, then runs invokeSuspend on it with Unit
 * as the first result. Each later resumption calls invokeSuspend again with the resumed value, and
 * the branch reads stateLabel to continue after the call that suspended. The four untyped slots
 * hold the captured inputs, and between suspensions they also hold locals that must survive, such
 * as an intermediate bitmap, a lock or an iterator. Because create returns a new block, each run
 * keeps its own label and slots, and a label that a branch does not expect raises
 * IllegalStateException.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.AndroidPath
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.core.aigc.service.AImageService
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.editor.core.model.NoneModeState
import renrevik.ui.image.editor.core.model.StyleModeState
import renrevik.ui.image.editor.core.viewmodel.ImageEditorViewModel
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementInstance
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda shared by several features. [variant] selects which body runs,
 * [stateLabel] records the point at which a suspended body resumes.
 */
class MultiSuspendBlock : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Resume point inside the active branch. 0 means a fresh start, and each branch stores the
     * next label just before a call that may suspend so the following invokeSuspend skips the
     * steps already done.
     */
    @JvmField var stateLabel: Byte = 0
    /**
     * Fixed for the life of the block. create passes it to the new block, so the copy that
     * actually runs selects the same branch in invokeSuspend.
     */
    @JvmField val variant: Byte
    /**
     * Meaning depends on variant. For most branches it is the last captured input, such as the
     * Uri, the adjustment or the request, and variant 3 reuses it to keep its batching flag across
     * a suspension.
     */
    @JvmField var argumentRef: Any? = null
    /**
     * Holds either the value passed to create (variants 1, 2 and 9) or a captured object (variants
     * 3, 4, 10, 12), and several branches reuse it to keep a result across a suspension, for
     * example the loaded outcome, an edited bitmap or the opened camera.
     */
    @JvmField var receiverRef: Any? = null
    /**
     * Captured input for most variants. Variant 0 stores its scope here, and variants 2 and 8 use
     * it to keep the channel source or the cleaned image while suspended.
     */
    @JvmField var primaryRef: Any? = null
    /**
     * Captured input, often the view model or a callback. Variant 2 keeps its channel iterator
     * here between suspensions.
     */
    @JvmField var secondaryRef: Any? = null

    /**
     * General form that sets all four slots, used by create for variants 4, 10 and the
     * call-factory branch.
     */
    constructor(
        receiver: Any?,
        primary: Any?,
        secondary: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        receiverRef = receiver
        primaryRef = primary
        secondaryRef = secondary
        argumentRef = argument
    }

    /**
     * Fixes variant 2. The channel scope is not known yet and is stored in receiverRef by create.
     */
    constructor(source: ChannelSource, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 2
        argumentRef = source
    }

    /**
     * Used for variants 0, 8 and 9, whose remaining slot is filled by create or by the branch
     * itself.
     */
    constructor(secondary: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        secondaryRef = secondary
        argumentRef = argument
    }

    /**
     * Used for variants 1, 5, 6, 7 and 11. receiverRef starts null and is set either by create or
     * later as a saved result.
     */
    constructor(primary: Any?, secondary: Any?, argument: Any?, completion: Continuation<Any?>?, variant: Byte) :
        super(2, completion) {
        this.variant = variant
        primaryRef = primary
        secondaryRef = secondary
        argumentRef = argument
    }

    /**
     * Fixes variant 3. argumentRef stays null here and is filled with the batching flag once the
     * branch starts.
     */
    constructor(
        completion: Continuation<Any?>?,
        host: CaptureSessionHost,
        trackers: ArrayList<*>,
        requests: ArrayList<*>
    ) : super(2, completion) {
        variant = 3
        receiverRef = host
        primaryRef = trackers
        secondaryRef = requests
    }

    /**
     * Builds a fresh block with the same captured slots, the same variant and the new completion,
     * so every run starts with stateLabel 0. value is the scope from invoke: variant 0 keeps it in
     * primaryRef, variants 1, 2 and 9 keep it in receiverRef, and the other variants drop it. The
     * casts assume each slot holds the type its variant expects, and a mismatch throws
     * ClassCastException here, before any work starts.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> {
                // Variant 0 puts the scope in primaryRef rather than receiverRef because its body
                // later uses receiverRef to keep the load outcome across a suspension.
                val block = MultiSuspendBlock(secondaryRef as AtmosphereViewModel, argumentRef as Uri, completion, 0)
                block.primaryRef = value
                return block
            }
            1 -> {
                val block = MultiSuspendBlock(
                    primaryRef as Animatable<Float, AnimationVector1D>, secondaryRef as Animatable<Float, AnimationVector1D>,
                    argumentRef as Function0<Any?>, completion, 1
                )
                block.receiverRef = value
                return block
            }
            2 -> {
                val block = MultiSuspendBlock(argumentRef as ChannelSource, completion)
                block.receiverRef = value
                return block
            }
            // The capture branch ignores value, since it never uses its scope.
            3 -> return MultiSuspendBlock(
                completion, receiverRef as CaptureSessionHost,
                primaryRef as ArrayList<*>, secondaryRef as ArrayList<*>
            )
            4 -> return MultiSuspendBlock(
                receiverRef as CinemagraphViewModel, primaryRef as String,
                secondaryRef as ElementSheetState, argumentRef as UiStateHolder, completion, 4
            )
            5 -> return MultiSuspendBlock(
                primaryRef as EditorBitmapHost, secondaryRef as UnaryFunction<Any?, Any?>,
                argumentRef as List<*>, completion, 5
            )
            6 -> return MultiSuspendBlock(
                primaryRef as EditorBitmapHost, secondaryRef as UnaryFunction<Any?, Any?>,
                argumentRef as EditorAdjustment, completion, 6
            )
            7 -> return MultiSuspendBlock(
                primaryRef as ImageEditorViewModel, secondaryRef as UnaryFunction<Any?, Any?>,
                argumentRef as StyleModeState, completion, 7
            )
            8 -> return MultiSuspendBlock(
                secondaryRef as LamaCleanerViewModel, argumentRef as BitmapSource, completion, 8
            )
            9 -> {
                val block = MultiSuspendBlock(secondaryRef as LockOwner, argumentRef as BinaryLambda<Any?, Any?, Any?>, completion, 9)
                block.receiverRef = value
                return block
            }
            10 -> return MultiSuspendBlock(
                receiverRef as State<*>, primaryRef as RemovalHost, secondaryRef as Animatable<Float, AnimationVector1D>,
                argumentRef as RemoveBackgroundViewModel, completion, 10
            )
            11 -> return MultiSuspendBlock(
                primaryRef as CameraOpener, secondaryRef as String,
                argumentRef as CameraOpenRequest, completion, 11
            )
            else -> return MultiSuspendBlock(
                receiverRef as CallFactory, primaryRef as CallTarget, secondaryRef as Map<*, *>,
                argumentRef as CallOptions, completion, 12
            )
        }
    }

    /**
     * Starts a run. first is the scope and second the caller's continuation, and the new block's
     * invokeSuspend starts with Unit as its first result. Variant 2 expects a ChannelScope rather
     * than a plain CoroutineScope. Variant 10 always returns Unit, even when its body suspended,
     * while the other variants return whatever invokeSuspend produced, which may be
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            2 -> (create(first as ChannelScope, second as Continuation<Any?>) as MultiSuspendBlock).invokeSuspend(unit)
            10 -> {
                (create(first as CoroutineScope, second as Continuation<Any?>) as MultiSuspendBlock).invokeSuspend(unit)
                unit
            }
            else -> (create(first as CoroutineScope, second as Continuation<Any?>) as MultiSuspendBlock)
                .invokeSuspend(unit)
        }
    }

    /**
     * Each branch first rethrows a failure carried in result through throwOnFailure, then
     * continues at the step recorded in stateLabel. Returning COROUTINE_SUSPENDED means the called
     * function will resume this block later with its value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Loads an image into the atmosphere editor.
                val uri = argumentRef as Uri?
                val viewModel = secondaryRef as AtmosphereViewModel
                // The scope sits in primaryRef only until the first suspension and is cleared
                // before the bitmap load, so it is not kept alive during the load.
                val scope = primaryRef as CoroutineScope?
                val outcome: Any?
                when (val label = stateLabel.toInt()) {
                    // Label 4 is reached after the error task on the main dispatcher has finished,
                    // so the branch is done.
                    4 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // Label 3 follows the bitmap task. The outcome saved in receiverRef before
                    // suspending goes to the exceptionOrNull check below, which returns Unit for a
                    // bitmap.
                    3 -> {
                        outcome = receiverRef
                        ResultChecks.throwOnFailure(result)
                    }
                    0, 1, 2 -> {
                        var loaded: Any? = null
                        var failure: Throwable? = null
                        // Label 2 is the resume after BitmapLoader.load. A failure delivered here
                        // is captured instead of thrown, so it reaches the same error reporting as
                        // a failure raised during the call.
                        if (label == 2) {
                            try {
                                ResultChecks.throwOnFailure(result)
                                loaded = result
                            } catch (e: Throwable) {
                                failure = e
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            // Only a fresh start runs the reset task on the main dispatcher before
                            // loading. A resume at label 1 skips it and goes straight to the load.
                            if (label == 0) {
                                val dispatcher = viewModel.mainDispatcher
                                val task = AtmosphereResetTask(viewModel, null, 1)
                                primaryRef = scope
                                stateLabel = 1
                                if (CoroutineBuilders.withContext(dispatcher, task, this) === suspended) {
                                    return suspended
                                }
                            }
                            try {
                                val context: Context = viewModel.context
                                primaryRef = null
                                stateLabel = 2
                                // The load either returns the bitmap at once or suspends and comes
                                // back at label 2. An exception thrown from the call is kept in
                                // failure.
                                loaded = BitmapLoader.load(context, uri, null, this)
                                if (loaded === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                                failure = e
                            }
                        }
                        // outcome ends up as either a FailureResult or the loaded value, and a
                        // failed cast to Bitmap is wrapped the same way.
                        outcome = if (failure != null) {
                            FailureResult(failure)
                        } else {
                            try {
                                loaded as Bitmap?
                            } catch (e: Throwable) {
                                FailureResult(e)
                            }
                        }
                        if (outcome !is FailureResult) {
                            val bitmap = outcome as Bitmap
                            AtmosphereLog.debug("Image loaded successfully: " + bitmap.width + "x" + bitmap.height)
                            // Loading a new image drops the cached subject mask and the
                            // smart-erase backup and clears history. The current filter, params
                            // and mask bytes are then recorded as the first history entry, so undo
                            // cannot step back past the new image.
                            viewModel.cachedSubjectMask = null
                            viewModel.preSmartEraseMaskBackup = null
                            viewModel.historyManager.clear()
                            viewModel.historyManager.record(
                                ((viewModel._uiState as MutableStateFlowImpl).value as AtmosphereUiState).selectedFilter,
                                ((viewModel._uiState as MutableStateFlowImpl).value as AtmosphereUiState).currentParams,
                                viewModel.maskBytes
                            )
                            val dispatcher = viewModel.mainDispatcher
                            val task = AtmosphereBitmapTask(viewModel, bitmap, null, 1)
                            primaryRef = null
                            // The outcome is saved in receiverRef because the label 3 resume needs
                            // it for the final check.
                            receiverRef = outcome
                            stateLabel = 3
                            if (CoroutineBuilders.withContext(dispatcher, task, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A success outcome has no exception, so the branch ends with Unit. A failure is
                // logged with the uri and handed to the error task on the main dispatcher.
                val error = ResultBox.exceptionOrNull(outcome) ?: return unit
                AtmosphereLog.error("Failed to load image from uri: $uri", error)
                val dispatcher = viewModel.mainDispatcher
                val task = AtmosphereErrorTask(viewModel, error, null)
                primaryRef = null
                receiverRef = outcome
                stateLabel = 4
                return if (CoroutineBuilders.withContext(dispatcher, task, this) !== suspended) unit else suspended
            }
            1 -> {
                // Snaps the first animatable to 36 and the second to 1, one after the other. A
                // resume at label 1 performs only the second snap.
                val second = secondaryRef as Animatable<Float, AnimationVector1D>
                val first = primaryRef as Animatable<Float, AnimationVector1D>
                val scope = receiverRef as CoroutineScope
                val label = stateLabel.toInt()
                if (label == 0 || label == 1) {
                    ResultChecks.throwOnFailure(result)
                    if (label == 0) {
                        receiverRef = scope
                        stateLabel = 1
                        if (first.snapTo(this, 36.0f) === suspended) {
                            return suspended
                        }
                    }
                    receiverRef = scope
                    stateLabel = 2
                    if (second.snapTo(this, 1.0f) === suspended) {
                        return suspended
                    }
                } else if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                (argumentRef as Function0<Any?>).invoke()
                CoroutineBuilders.launchWithDefaults(scope, null, null, AnimatableTask(first, null, 1), 3)
                CoroutineBuilders.launchWithDefaults(scope, null, null, AnimatableTask(second, null, 2), 3)
                return unit
            }
            2 -> {
                // Handles every item received from the channel while the scope stays active.
                var iterator: ChannelIteratorRef? = null
                // These locals are rebuilt from the slots on each resume: label 1 returns after
                // hasNext and label 2 after the frame task.
                val source: ChannelSource
                val scope: ChannelScope
                var hasNext: Any? = null
                var step: Int
                when (stateLabel.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = receiverRef as ChannelScope
                        source = argumentRef as ChannelSource
                        // The iterator is created once on the fresh start and then travels in
                        // secondaryRef, so resumes continue the same iteration.
                        iterator = ChannelIteratorImpl(source.channel)
                        step = 0
                    }
                    1 -> {
                        iterator = secondaryRef as ChannelIteratorRef
                        source = primaryRef as ChannelSource
                        scope = receiverRef as ChannelScope
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                        step = 1
                    }
                    2 -> {
                        iterator = secondaryRef as ChannelIteratorRef
                        source = primaryRef as ChannelSource
                        scope = receiverRef as ChannelScope
                        ResultChecks.throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A small loop with three steps. Step 0 asks hasNext, which may suspend. Step 1
                // takes the item, launches its job and waits for the frame task on the frame
                // context. Step 2 checks that the scope is still active before the next round.
                while (true) {
                    when (step) {
                        0 -> {
                            receiverRef = scope
                            primaryRef = source
                            secondaryRef = iterator
                            stateLabel = 1
                            // The slots are written before each call that may suspend, so the
                            // resume at label 1 finds the scope, source and iterator again.
                            hasNext = (iterator as ChannelIteratorImpl).hasNext(this)
                            if (hasNext === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // false means the channel is closed and drained, which ends the branch
                            // normally.
                            if (!(hasNext as Boolean)) {
                                return unit
                            }
                            val item = (iterator as ChannelIteratorImpl).next() as ChannelItem
                            // The per-item job is launched without being awaited. Its handle is
                            // passed, together with the source, item and scope, into the frame
                            // task that the loop does wait for.
                            val job = CoroutineBuilders.launchWithDefaults(
                                scope, null, null, ChannelItemTask(item, null, 8), 3
                            )
                            val frameContext = FrameDispatchers.frameContext
                            val task = ChannelFrameTask(source, item, scope, job, null, 3)
                            receiverRef = scope
                            primaryRef = source
                            secondaryRef = iterator
                            stateLabel = 2
                            if (CoroutineBuilders.withContext(frameContext, task, this) === suspended) {
                                return suspended
                            }
                            step = 2
                        }
                        else -> {
                            // Once the scope is no longer active, the loop stops even if the
                            // channel still holds items.
                            if (!ScopeChecks.isActive(scope)) {
                                return unit
                            }
                            step = 0
                        }
                    }
                }
            }
            3 -> {
                // Submits capture requests through a session acquired from the host's current
                // graph. Label 1 resumes after acquisition, 2 after all trackers complete, and 3
                // after the shutdown task.
                val trackers = primaryRef as ArrayList<*>
                val host = receiverRef as CaptureSessionHost
                val requests = secondaryRef as ArrayList<*>
                val label = stateLabel.toInt()
                if (label == 3) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                // Labels other than 0 to 3 are invalid for this branch.
                if (label != 0 && label != 1 && label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    val batchFlag: BooleanFlag
                    var acquired: Any? = null
                    var cancellation: CancellationException? = null
                    // On the resume after acquisition, a CancellationException is caught rather
                    // than thrown, so it takes the same path as a cancellation raised during the
                    // acquire call.
                    if (label == 1) {
                        batchFlag = argumentRef as BooleanFlag
                        try {
                            ResultChecks.throwOnFailure(result)
                            acquired = result
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // The levels 3 and 4 passed to isLoggable match android.util.Log.DEBUG and
                        // Log.INFO, used with Log.d and Log.i below.
                        if (LogGate.isLoggable(3, "CXCP")) {
                            Log.d(
                                "CXCP",
                                "CapturePipeline#submitRequestInternal: Acquiring session for submitting requests"
                            )
                        }
                        // The flag is created before acquiring and stored in argumentRef, so the
                        // label 1 resume reads the same object that later records the batching
                        // decision.
                        batchFlag = BooleanFlag()
                        try {
                            val graph = host.graphProvider.currentGraph()
                            argumentRef = batchFlag
                            stateLabel = 1
                            acquired = (graph as GraphHandleImpl).acquireSession(this)
                            if (acquired === suspended) {
                                return suspended
                            }
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    }
                    if (cancellation == null) {
                        try {
                            val closeable = acquired as AutoCloseable?
                            // The session is closed whether or not submitting succeeds.
                            try {
                                val session = closeable as GraphHandle.SessionHandle?
                                batchFlag.value = RequestChecks.needsBatching(requests)
                                if (batchFlag.value) {
                                    (session as SessionHandleImpl).prepareBatch()
                                }
                                if (LogGate.isLoggable(3, "CXCP")) {
                                    Log.d("CXCP", "CapturePipeline#submitRequestInternal: Submitting $requests")
                                }
                                (session as SessionHandleImpl).submit(requests)
                            } catch (e: Throwable) {
                                CloseUtils.closeFinally(closeable, e)
                                throw e
                            }
                            CloseUtils.closeFinally(closeable, null)
                        } catch (e: CancellationException) {
                            cancellation = e
                        }
                    }
                    // On cancellation every tracker fails with a CaptureFailure carrying code 3
                    // and the camera-closed message, and the branch returns without running the
                    // shutdown task.
                    if (cancellation != null) {
                        if (LogGate.isLoggable(4, "CXCP")) {
                            Log.i(
                                "CXCP",
                                "CapturePipeline#submitRequestInternal: CameraGraph.Session could not be acquired, requests may need re-submission"
                            )
                        }
                        for (tracker in trackers) {
                            val failure = CaptureFailure("Capture request is cancelled because camera is closed", 3, null)
                            (tracker as CaptureRequestTracker).fail(failure)
                        }
                        return unit
                    }
                    // A submission that was not batched ends right after submit, with no wait and
                    // no shutdown.
                    if (!batchFlag.value) {
                        return unit
                    }
                    // The flag is no longer needed after this point, so its slot is cleared before
                    // the wait.
                    argumentRef = null
                    stateLabel = 2
                    if (CommonUtils.awaitAll(trackers, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only on the batched path, or at label 2 after awaitAll resumes. Shutdown
                // runs after all trackers are done, and its completion resumes at label 3.
                val shutdown = host.shutdownTask.value as ShutdownTask
                stateLabel = 3
                val shutdownResult = shutdown.execute(this)
                return if (shutdownResult !== suspended) unit else suspended
            }
            4 -> {
                // Closes or lowers the element sheet for an asset. It first waits for the local
                // asset path of the matching available element, then acts only if the active
                // instance shows the same asset.
                val sheetState = secondaryRef as ElementSheetState
                val viewModel = receiverRef as CinemagraphViewModel
                val assetId = primaryRef as String?
                val label = stateLabel.toInt()
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    var element: AvailableElement? = null
                    // Takes the first available element whose id equals assetId. When none
                    // matches, the path lookup is skipped, but the active-instance check below
                    // still runs.
                    for (candidate in ((argumentRef as UiStateHolder).value as CinemagraphUiState)
                        .elementsState.availableElements) {
                        if (CommonUtils.areEqual(candidate.elementId(), assetId)) {
                            element = candidate
                            break
                        }
                    }
                    if (element != null) {
                        stateLabel = 1
                        if (viewModel.getLocalAssetPath(element, this) === suspended) {
                            return suspended
                        }
                    }
                } else if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                } else if (label == 2 || label == 3) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On a fresh start this reads the state after the path lookup returns. A resume at
                // label 1 also lands here.
                val elementsState: ElementsState = (viewModel.uiState.value as CinemagraphUiState).elementsState
                var active: ElementInstance? = null
                // The active instance is the first one whose instanceId equals activeInstanceId.
                // With no match it stays null and its assetId is compared as null.
                for (instance in elementsState.instances) {
                    if (CommonUtils.areEqual(instance.instanceId, elementsState.activeInstanceId)) {
                        active = instance
                        break
                    }
                }
                // If the active instance shows a different asset, the sheet is left as it is.
                if (!CommonUtils.areEqual(active?.assetId, assetId)) {
                    return unit
                }
                // A full sheet drops to Half, and any other level goes to Hidden. The resumes
                // after either move, at labels 2 and 3, just return Unit.
                if (sheetState.sheetLevel.value == SheetLevel.Full) {
                    stateLabel = 2
                    if (androidx.compose.foundation.gestures.anamorphic.anamorphicBlock(
                            sheetState, SheetLevel.Half, this
                        ) !== suspended
                    ) {
                        return unit
                    }
                } else {
                    stateLabel = 3
                    if (androidx.compose.foundation.gestures.anamorphic.anamorphicBlock(
                            sheetState, SheetLevel.Hidden, this
                        ) !== suspended
                    ) {
                        return unit
                    }
                }
                // Reached only when the sheet movement suspended, in which case the resume ends at
                // label 2 or 3.
                return suspended
            }
            5 -> {
                // Runs the list of operations on the current bitmap on the background dispatcher,
                // passes the edited bitmap to the host's bitmap handler, then switches the UI
                // state back to Edit mode with NoneModeState and hands the bitmap to the callback
                // in secondaryRef.
                val host = primaryRef as EditorBitmapHost
                val edited: Bitmap?
                val label = stateLabel.toInt()
                if (label == 2) {
                    edited = receiverRef as Bitmap?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val processed: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        processed = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        // Without a current bitmap the branch ends before any state changes or
                        // callbacks.
                        val currentBitmap = (host.uiState.value as ImageEditorUiState).currentBitmap ?: return unit
                        val dispatcher = CoroutineDispatchers.background
                        val task = EditorBitmapTask(host, currentBitmap, argumentRef as List<*>, null, 23)
                        stateLabel = 1
                        processed = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (processed === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    edited = processed as Bitmap?
                    val handler = host.bitmapHandler
                    // The edited bitmap is kept in receiverRef, so a resume at label 2 still has
                    // it for the callback.
                    receiverRef = edited
                    stateLabel = 2
                    // The handler's result is not checked for suspension.
                    handler.invoke(edited, this)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                val stateFlow = host.uiState
                // The loop retries compareAndSet until the state read is the one being replaced.
                // An update written by someone else in between is therefore kept, and the callback
                // runs exactly once, after the successful write.
                while (true) {
                    val current = stateFlow.value
                    val state = current as ImageEditorUiState
                    if (stateFlow.compareAndSet(
                            current,
                            ImageEditorUiState.`copy_FqK2U70$default`(
                                state, null, EditorMode.Edit, false, NoneModeState, null, 0, 0L, null, 245, null
                            )
                        )
                    ) {
                        (secondaryRef as UnaryFunction<Any?, Any?>).invoke(edited)
                        break
                    }
                }
                return unit
            }
            6 -> {
                // Same steps as variant 5, except that a single EditorAdjustment is applied
                // instead of a list of operations.
                val host = primaryRef as EditorBitmapHost
                val edited: Bitmap?
                val label = stateLabel.toInt()
                if (label == 2) {
                    edited = receiverRef as Bitmap?
                    ResultChecks.throwOnFailure(result)
                } else {
                    val processed: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        processed = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val currentBitmap = (host.uiState.value as ImageEditorUiState).currentBitmap ?: return unit
                        val dispatcher = CoroutineDispatchers.background
                        val task = EditorBitmapTask(host, currentBitmap, argumentRef as EditorAdjustment, null, 24)
                        stateLabel = 1
                        processed = CoroutineBuilders.withContext(dispatcher, task, this)
                        if (processed === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    edited = processed as Bitmap?
                    val handler = host.bitmapHandler
                    receiverRef = edited
                    stateLabel = 2
                    // The handler's result is not checked for suspension.
                    handler.invoke(edited, this)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                // Same compare-and-set loop as variant 5, so the callback again runs once, after
                // the mode switch is stored.
                val stateFlow = host.uiState
                while (true) {
                    val current = stateFlow.value
                    val state = current as ImageEditorUiState
                    if (stateFlow.compareAndSet(
                            current,
                            ImageEditorUiState.`copy_FqK2U70$default`(
                                state, null, EditorMode.Edit, false, NoneModeState, null, 0, 0L, null, 245, null
                            )
                        )
                    ) {
                        (secondaryRef as UnaryFunction<Any?, Any?>).invoke(edited)
                        break
                    }
                }
                return unit
            }
            7 -> {
                // Applies a style, stores the result in history and returns to edit mode.
                val viewModel = primaryRef as ImageEditorViewModel
                // Labels: 0 starts, 1 resumes after the style task, 2 after saveBitmapToHistory,
                // and 3 after the 100 ms delay.
                val label = stateLabel.toInt()
                var styled: Bitmap? = null
                var currentBitmap: Bitmap? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        currentBitmap = ((viewModel._uiState as MutableStateFlowImpl).value as ImageEditorUiState)
                            .currentBitmap
                        if (currentBitmap == null) {
                            return unit
                        }
                    }
                    1 -> {}
                    // After the bitmap has been produced, labels 2 and 3 recover it from
                    // receiverRef, where it was stored before each suspension.
                    2, 3 -> styled = receiverRef as Bitmap?
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Any Exception from styling, saving, the delay or the state update becomes
                // failure and is reported by the error update below, instead of leaving the block.
                val failure: Exception = try {
                    // Labels 0 and 1 still need the styled bitmap. The fresh start computes it on
                    // the background dispatcher, and label 1 takes it from result.
                    if (label <= 1) {
                        val processed: Any?
                        if (label == 0) {
                            val dispatcher = CoroutineDispatchers.background
                            val task = EditorBitmapTask(viewModel, currentBitmap, argumentRef as StyleModeState, null, 29)
                            stateLabel = 1
                            processed = CoroutineBuilders.withContext(dispatcher, task, this)
                            if (processed === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            processed = result
                        }
                        val bitmap = processed as Bitmap
                        styled = bitmap
                        receiverRef = bitmap
                        stateLabel = 2
                        if (viewModel.saveBitmapToHistory(bitmap, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // The 100 ms delay runs after the history save and before the mode switch. A
                    // resume at label 3 skips it.
                    if (label <= 2) {
                        receiverRef = styled
                        stateLabel = 3
                        if (DelayUtils.delay(100L, this) === suspended) {
                            return suspended
                        }
                    }
                    // The compare-and-set loop moves the state into Edit mode with NoneModeState.
                    // The callback then gets the styled bitmap, which is null only if it was never
                    // set.
                    val stateFlow = viewModel._uiState
                    do {
                        val flow = stateFlow as MutableStateFlowImpl
                        val current = flow.value
                        val updated = flow.compareAndSet(
                            current,
                            ImageEditorUiState.`copy_FqK2U70$default`(
                                current as ImageEditorUiState, null, EditorMode.Edit, false, NoneModeState,
                                null, 0, 0L, null, 245, null
                            )
                        )
                    } while (!updated)
                    (secondaryRef as UnaryFunction<Any?, Any?>).invoke(styled)
                    return unit
                } catch (e: Exception) {
                    e
                }
                // The error update copies the state with an ErrorStatus. It falls back to the
                // fixed text when the exception has no message.
                val stateFlow = viewModel._uiState
                do {
                    val flow = stateFlow as MutableStateFlowImpl
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        ImageEditorUiState.`copy_FqK2U70$default`(
                            current as ImageEditorUiState, null, null, false, null, null, 0, 0L,
                            ErrorStatus(failure.message ?: "\u98ce\u683c\u5e94\u7528\u5931\u8d25"), 127, null
                        )
                    )
                )
                return unit
            }
            8 -> {
                // Erases the masked area through the image service and caches the cleaned image.
                val viewModel = secondaryRef as LamaCleanerViewModel
                // Labels: 0 starts, 1 resumes after the cleaner service, 2 after cacheImage, and 3
                // after the result task on the main dispatcher.
                val label = stateLabel.toInt()
                var owner: LamaCleanerViewModel? = null
                var image: AndroidImageBitmap? = null
                // A fresh start first stores a loading status with a compare-and-set loop, so the
                // status is shown before the mask is built.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val stateFlow = viewModel._uiState
                    do {
                        val flow = stateFlow as MutableStateFlowImpl
                        val current = flow.value
                    } while (!flow.compareAndSet(
                            current,
                            LamaCleanerUiState.copy(
                                current as LamaCleanerUiState,
                                LoadingStatus("\u7269\u4f53\u64e6\u9664\u4e2d..."),
                                6
                            )
                        )
                    )
                } else if (label == 2) {
                    image = primaryRef as AndroidImageBitmap?
                    owner = receiverRef as LamaCleanerViewModel?
                } else if (label != 1 && label != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val failure: Throwable = try {
                    if (label == 0 || label == 1) {
                        val cleaned: Any?
                        if (label == 0) {
                            // The image size is packed into one Long, with width in the high 32
                            // bits and height in the low 32. For example, (1080 shl 32) or 1920
                            // gives a mask 1080 wide and 1920 high.
                            val mask = AndroidImageBitmap(
                                Bitmap.createBitmap(
                                    (viewModel.getImageSize_YbymL2g() shr 32).toInt(),
                                    (viewModel.getImageSize_YbymL2g() and 0xffffffffL).toInt(),
                                    Bitmap.Config.RGB_565
                                )
                            )
                            val canvasScope = DrawScopes.forImage(mask)
                            val segmentationBitmap = viewModel.segmentationBitmap
                            // The segmentation bitmap, if there is one, is drawn tinted into the
                            // mask first. Every cleaner line is then stroked over it with its own
                            // width, so the mask combines both sources.
                            if (segmentationBitmap != null) {
                                val paint: PaintHandle = AndroidPaint()
                                paint.setColorFilter(ColorFilterFactory.tint(ColorFilterSpec.Companion, -4294967296L))
                                canvasScope.drawImage_d_4ec7I(segmentationBitmap, 0L, paint)
                            }
                            val lines = viewModel.cleanerLines.listIterator() as StateListIterator
                            while (lines.hasNext()) {
                                val line = lines.next() as CleanerLine
                                val path: AndroidPath = line.path
                                val paint: PaintHandle = AndroidPaint()
                                paint.setStyle_k9PVt8s(1)
                                paint.setColor_8_81llA(-4294967296L)
                                paint.setStrokeWidth(line.strokeWidth)
                                paint.setStrokeJoin_Ww9F2mQ(1)
                                paint.setStrokeCap_BeK7IIE(1)
                                paint.setPathEffect(PathEffects.corner(90.0f))
                                canvasScope.drawPath(path, paint)
                            }
                            val source = BitmapConversions.toAndroidBitmap(argumentRef as BitmapSource)
                            val maskBitmap = BitmapConversions.toAndroidBitmap(mask)
                            val service: AImageService = viewModel.imageService
                            stateLabel = 1
                            // The service gets the source image and the mask. A result returned at
                            // once is checked as is, while on the label 1 resume the value is
                            // unwrapped from the ResultBox first.
                            cleaned = service.cleaner_0E7RQCE(source, maskBitmap, this)
                            if (cleaned === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            cleaned = (result as ResultBox).value
                        }
                        // A failure carried in the result is shown as an ErrorStatus and ends the
                        // branch without throwing.
                        val error = ResultBox.exceptionOrNull(cleaned)
                        if (error != null) {
                            val stateFlow = viewModel._uiState
                            do {
                                val flow = stateFlow as MutableStateFlowImpl
                                val current = flow.value
                            } while (!flow.compareAndSet(
                                    current,
                                    LamaCleanerUiState.copy(
                                        current as LamaCleanerUiState,
                                        ErrorStatus(
                                            error.message
                                                ?: "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                                        ),
                                        6
                                    )
                                )
                            )
                            return unit
                        }
                        // The cleaned image is cached first. Owner and image are kept in the slots
                        // so the label 2 resume can still build the result task.
                        val cleanedImage = AndroidImageBitmap(cleaned as Bitmap)
                        receiverRef = viewModel
                        primaryRef = cleanedImage
                        stateLabel = 2
                        if (viewModel.cacheImage(cleanedImage, this) === suspended) {
                            return suspended
                        }
                        image = cleanedImage
                        owner = viewModel
                    } else if (label == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    // The result task runs on the main dispatcher. The slots are cleared first so
                    // that the image is not held by this block after the task completes.
                    val mainDispatcher = UiDispatchers.main
                    val task = CleanerResultTask(owner, image, null, 10)
                    receiverRef = null
                    primaryRef = null
                    stateLabel = 3
                    if (CoroutineBuilders.withContext(mainDispatcher, task, this) === suspended) {
                        return suspended
                    }
                    return unit
                } catch (e: Throwable) {
                    e
                }
                // Cancellation is rethrown so that a cancelled run is not shown as an error. Every
                // other Throwable becomes an ErrorStatus with the message or the fixed fallback
                // text.
                if (failure is CancellationException) {
                    throw failure
                }
                val stateFlow = viewModel._uiState
                do {
                    val flow = stateFlow as MutableStateFlowImpl
                    val current = flow.value
                } while (!flow.compareAndSet(
                        current,
                        LamaCleanerUiState.copy(
                            current as LamaCleanerUiState,
                            ErrorStatus(
                                failure.message ?: "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                            ),
                            6
                        )
                    )
                )
                return unit
            }
            9 -> {
                // Runs the block while holding the owner's lock.
                val label = stateLabel.toInt()
                // A fresh start first ensures the job is still active, which throws if it was
                // cancelled, then tries to take the lock. If the lock is taken without suspending,
                // the block resumes itself through its intercepted continuation, so the wrapped
                // lambda always runs on a later call at label 1.
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    JobChecks.ensureActive((receiverRef as CoroutineScope).coroutineContext)
                    val lock = (secondaryRef as LockOwner).lock as MutexImpl
                    val block = argumentRef as BinaryLambda<Any?, Any?, Any?>
                    receiverRef = lock
                    primaryRef = block as ArityContinuation
                    stateLabel = 1
                    if (ContinuationOps.lockOrSuspend(LockOwners.defaultOwner, lock, this) !== suspended) {
                        ContinuationOps.intercepted(this).resumeWith(unit)
                    }
                    return suspended
                }
                val lock: MutexHandle
                // Label 1 holds the lock and runs the wrapped lambda. If the lambda throws, the
                // lock is released before the exception is rethrown.
                if (label == 1) {
                    val block = (primaryRef as ArityContinuation) as BinaryLambda<Any?, Any?, Any?>
                    lock = receiverRef as MutexHandle
                    ResultChecks.throwOnFailure(result)
                    try {
                        receiverRef = lock
                        primaryRef = null
                        stateLabel = 2
                        if (ScopeChecks.runScoped(block, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        MutexHandle.unlock(lock)
                        throw e
                    }
                } else if (label == 2) {
                    // Label 2 follows a suspended lambda. A failure it delivers also releases the
                    // lock before being rethrown.
                    lock = receiverRef as MutexHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        MutexHandle.unlock(lock)
                        throw e
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On normal completion the lock is released once, here.
                MutexHandle.unlock(lock)
                return unit
            }
            10 -> {
                // At label 0 the branch only reads the State value as a RemovalState and ends. A
                // value of another type throws ClassCastException.
                val label = stateLabel.toInt()
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    (receiverRef as State<*>).value as RemovalState
                    return unit
                }
                // Both resumed states end by throwing a NullPointerException.
                if (label == 1) {
                    ResultChecks.throwOnFailure(result)
                    val spec = AnimationSpecFactory.tween(800, 0, Easings.standard, 2)
                    stateLabel = 2
                    Animatable<Float, AnimationVector1D>.animateToWithDefaults(null, 0.0f, spec, null, null, this, 12)
                    throw NullPointerException()
                }
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    throw NullPointerException()
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            11 -> {
                // Opens a camera and waits for its first state event.
                val cameraId = secondaryRef as String?
                val label = stateLabel.toInt()
                val camera: OpenedCamera?
                val firstState: Any?
                if (label == 2) {
                    camera = receiverRef as OpenedCamera?
                    ResultChecks.throwOnFailure(result)
                    firstState = result
                } else {
                    val openResult: Any?
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        openResult = result
                    } else if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val opener = primaryRef as CameraOpener
                        val request = argumentRef as CameraOpenRequest
                        stateLabel = 1
                        openResult = opener.open(cameraId, request, OpenCallback(6), this)
                        if (openResult === suspended) {
                            return suspended
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A null camera in the open result is logged and returns an empty outcome,
                    // without waiting for any state.
                    camera = (openResult as CameraOpenResult).camera
                    if (camera == null) {
                        Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
                        return CameraOpenOutcome(null, null)
                    }
                    val stateFlow = camera.state
                    // The camera is kept in receiverRef while waiting for the first state event
                    // that StatePredicate accepts, so a resume at label 2 can put it in the
                    // outcome.
                    val predicate = StatePredicate(2, null, 8)
                    receiverRef = camera
                    stateLabel = 2
                    firstState = FlowOps.first(stateFlow, predicate, this)
                    if (firstState === suspended) {
                        return suspended
                    }
                }
                val event = firstState as CameraStateEvent
                // Only a CameraOpenedEvent counts as success. Any other first event gives the same
                // empty outcome and log line as a missing camera.
                if (event is CameraOpenedEvent) {
                    Log.i("CXCP", CameraIds.describe(cameraId) + " opened successfully.")
                    return CameraOpenOutcome(event.handle, camera)
                }
                Log.e("CXCP", "Failed to open " + CameraIds.describe(cameraId) + "!")
                return CameraOpenOutcome(null, null)
            }
            else -> {
                // Creates a call from the factory with the target, parameters and options, then
                // executes it. The branch returns Unit rather than the call's result, with label 1
                // after newCall and label 2 after execute.
                val prepared: Any?
                when (stateLabel.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        prepared = result
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val factory = receiverRef as CallFactory
                        val target = primaryRef as CallTarget
                        val params = secondaryRef as Map<*, *>
                        val options = argumentRef as CallOptions
                        stateLabel = 1
                        prepared = factory.newCall(target, params, options, this)
                        if (prepared === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The prepared value must be an ActiveCall. A resume at label 2 skips this part
                // and returns Unit directly.
                val call = prepared as ActiveCall
                stateLabel = 2
                if (call.execute(this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }
}
