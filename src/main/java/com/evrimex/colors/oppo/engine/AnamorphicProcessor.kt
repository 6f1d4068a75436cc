// The material3 nodes handled below are internal to their library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ClockDialNode
import androidx.compose.material3.EnlargeOnPressNode
import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode
import com.evrimex.colors.Hilt_MainApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel
import renrevik.ui.image.aigc.vm.AnimeViewModel
import renrevik.ui.image.aigc.vm.DeOldifyViewModel
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel
import renrevik.ui.image.editor.core.model.EditorModeState
import renrevik.ui.image.editor.core.model.FilterModeState
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.frame.ui.frame.ImageFrameListViewModel
import renrevik.ui.image.tools.gradient.GradientViewModel
import renrevik.ui.image.tools.noise.NoiseImageViewModel
import renrevik.ui.motion.editor.template.editor.MotionEditorViewModel
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by many owners: [attenuateCodec] selects the body that runs and
 * [attenuateDetector] is the captured owner.
 */
class anamorphicProcessor(
    @JvmField val attenuateDetector: Any?,
    collector: Continuation<Any?>?,
    @JvmField val attenuateCodec: Byte
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {
    /**
     * Starts false and is set to true by a branch of invokeSuspend right before that branch makes
     * its suspending call. A later resume of the same instance then takes the resume path instead
     * of starting the work again. Each instance built by create starts with the flag false.
     */
    @JvmField
    var attenuateCollector = false

    /**
     * Builds a fresh instance for the same owner and body number, casting the owner to the type
     * that body expects. A wrong owner type fails here with a ClassCastException rather than
     * inside the body. The value argument is not stored, so the new instance carries only the
     * owner and the selector.
     */
    override fun create(value: Any?, collector: Continuation<Any?>): Continuation<Any?> {
        val attenuateCodec = this.attenuateCodec
        val attenuateDetector = this.attenuateDetector
        // Selectors 0 to 28 map to themselves, and any other byte falls to body 29. For example, a
        // codec of 40 or of -1 both build an instance that treats its owner as ControlsModel.
        return when (attenuateCodec.toInt()) {
            0 -> anamorphicProcessor(attenuateDetector as anamorphicQuantizer, collector, 0)
            1 -> anamorphicProcessor(attenuateDetector as bilateralSynthesizer, collector, 1)
            2 -> anamorphicProcessor(attenuateDetector as AnimeViewModel, collector, 2)
            3 -> anamorphicProcessor(attenuateDetector as AtmosphereViewModel, collector, 3)
            4 -> anamorphicProcessor(attenuateDetector as guidedShader, collector, 4)
            5 -> anamorphicProcessor(attenuateDetector as hdrMatrix, collector, 5)
            6 -> anamorphicProcessor(attenuateDetector as hessianGrid, collector, 6)
            7 -> anamorphicProcessor(attenuateDetector as cannyPatch, collector, 7)
            8 -> anamorphicProcessor(attenuateDetector as SurfaceSession, collector, 8)
            9 -> anamorphicProcessor(attenuateDetector as TaskOwner, collector, 9)
            10 -> anamorphicProcessor(attenuateDetector as ClockDialNode, collector, 10)
            11 -> anamorphicProcessor(attenuateDetector as convoluteUnit<*>, collector, 11)
            12 -> anamorphicProcessor(attenuateDetector as sobelScope, collector, 12)
            13 -> anamorphicProcessor(attenuateDetector as vibranceTracker, collector, 13)
            14 -> anamorphicProcessor(attenuateDetector as DeOldifyViewModel, collector, 14)
            15 -> anamorphicProcessor(attenuateDetector as EnlargeOnPressNode, collector, 15)
            16 -> anamorphicProcessor(attenuateDetector as EditorFilterController, collector, 16)
            17 -> anamorphicProcessor(attenuateDetector as PaletteLoader, collector, 17)
            18 -> anamorphicProcessor(attenuateDetector as GradientViewModel, collector, 18)
            19 -> anamorphicProcessor(attenuateDetector as PhotoSaveModel, collector, 19)
            20 -> anamorphicProcessor(attenuateDetector as ImageFrameListViewModel, collector, 20)
            21 -> anamorphicProcessor(attenuateDetector as NameInputHandler, collector, 21)
            22 -> anamorphicProcessor(attenuateDetector as LamaCleanerViewModel, collector, 22)
            23 -> anamorphicProcessor(attenuateDetector as MotionEditorViewModel, collector, 23)
            24 -> anamorphicProcessor(attenuateDetector as NoiseImageViewModel, collector, 24)
            25 -> anamorphicProcessor(attenuateDetector as AdjustmentModel, collector, 25)
            26 -> anamorphicProcessor(attenuateDetector as SuspendingTask, collector, 26)
            27 -> anamorphicProcessor(attenuateDetector as ScopeOwner, collector, 27)
            28 -> anamorphicProcessor(attenuateDetector as PullToRefreshModifierNode, collector, 28)
            else -> anamorphicProcessor(attenuateDetector as ControlsModel, collector, 29)
        }
    }

    /**
     * Starts a body by creating a new instance from the scope and continuation, then running its
     * invokeSuspend with the Unit value as the first result. For most selectors, what that first
     * run returns is returned unchanged.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        val anamorphic = UnitInstance.anamorphic
        return when (attenuateCodec.toInt()) {
            // For selector 2, the marker is always reported as suspended, whatever the started run
            // returned. Its body also never finishes normally.
            2 -> {
                (create(scope as spectralPacket, continuation as Continuation<Any?>) as anamorphicProcessor).invokeSuspend(anamorphic)
                spectralPipeline.COROUTINE_SUSPENDED
            }
            // For selectors 10, 11 and 28, the result of the started run is discarded and Unit is
            // returned.
            10, 11, 28 -> {
                (create(scope as spectralPacket, continuation as Continuation<Any?>) as anamorphicProcessor).invokeSuspend(anamorphic)
                anamorphic
            }
            // Selector 19 is the only one whose scope is cast to Uri instead of spectralPacket.
            19 -> (create(scope as Uri, continuation as Continuation<Any?>) as anamorphicProcessor).invokeSuspend(anamorphic)
            else -> (create(scope as spectralPacket, continuation as Continuation<Any?>) as anamorphicProcessor).invokeSuspend(anamorphic)
        }
    }

    /**
     * Runs one body of the lambda, chosen by attenuateCodec, and acts as both first entry and
     * resume point. It returns the suspended marker while waiting, or the body's final value. Most
     * bodies end in Unit; bodies 4, 9 and 13 pass through the callee's value, and 7 and 12 compute
     * their own result.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        // Fallback list for bodies 16 and 20. It stays empty when loading fails or yields nothing,
        // and the empty list is what gets published.
        var items: List<*> = EmptyCollections.attenuateCodec
        // Unit value returned when a body completes without suspending. Some branches replace it
        // with the suspended marker or null.
        var anamorphic: Any? = UnitInstance.anamorphic
        // Marker compared by identity (===) with callee results. A match means the callee will
        // resume this instance later, so the marker must be returned unchanged.
        var suspended: Any? = spectralPipeline.COROUTINE_SUSPENDED
        val attenuateDetector = this.attenuateDetector
        // Most branches share one shape. On first entry they check the resumed result, set
        // attenuateCollector, make one suspending call and return the marker if it suspended. On
        // resume they check the result again and continue past that call.
        return when (attenuateCodec.toInt()) {
            // Quantizer branch. It builds a flow from the owner's attenuateCodec through
            // thresholdRange.anamorphic and runs it with a fresh anamorphicPoint through
            // FlowOps.anamorphicFilter.
            0 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    // The flow source is read from the owner at the moment this body starts, not
                    // captured when the lambda was created.
                    val sampler = thresholdRange.anamorphic((attenuateDetector as anamorphicQuantizer).attenuateCodec)
                    val point = anamorphicPoint(2, null, 0)
                    // Setting the flag before the call matters because the callee may resume this
                    // instance. That re-entry must then see the resume path.
                    this.attenuateCollector = true
                    if (FlowOps.anamorphicFilter(sampler, point, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // The synthesizer's follow-up action runs only once the lookup has finished. That
            // happens either inline, when the call did not suspend, or after a later resume.
            1 -> {
                val synthesizer = attenuateDetector as bilateralSynthesizer
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.anamorphicPixel(result)
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val anamorphicMapper = synthesizer.anamorphic.anamorphicMapper
                    val point = anamorphicPoint(2, null, 1)
                    this.attenuateCollector = true
                    // Returning here skips anamorphicBlock on this pass. It then runs when the
                    // lookup resumes this instance.
                    if (FlowLookups.anamorphicOperator(anamorphicMapper, point, this) === suspended) {
                        return suspended
                    }
                }
                // Reached on both paths, so the follow-up runs exactly once per completed lookup.
                synthesizer.anamorphicBlock.anamorphicBlock()
                anamorphic
            }
            // The AnimeViewModel body collects _boxSize with cylindricalPatch(model, 0) and always
            // reports suspension on first entry. Any resume rethrows through
            // fourierCell.anamorphicCell, so this body has no normal completion.
            2 -> {
                val model = attenuateDetector as AnimeViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        // A resume here converts the result into a thrown exception instead of
                        // returning a value.
                        throw fourierCell.anamorphicCell(result)
                    }
                    gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val boxSize = model._boxSize
                    val patch = cylindricalPatch(model, 0)
                    this.attenuateCollector = true
                    (boxSize as MutableStateFlow).anamorphicBinder(patch, this)
                }
                suspended
            }
            // Atmosphere body. It commits the current mask to history, then runs denoiseWeight on
            // the model's main dispatcher.
            3 -> {
                val model = attenuateDetector as AtmosphereViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    // The mask is synced and maskVersion bumped before the history entry captures
                    // maskBytes. Reordering these would record bytes from before the sync.
                    model.syncMaskBytesToBitmap()
                    // The version is a Long counter that increases by 1 per committed edit, for
                    // example from 4 to 5.
                    model.maskVersion = model.maskVersion + 1L
                    // The history entry pairs the filter and params from the current _uiState
                    // value with the mask bytes, read once each here.
                    model.historyManager.anamorphic(
                        ((model._uiState as MutableStateFlow).value as AtmosphereUiState).selectedFilter,
                        ((model._uiState as MutableStateFlow).value as AtmosphereUiState).currentParams,
                        model.maskBytes
                    )
                    val grid = model.mainDispatcher
                    val weight = denoiseWeight(model, null, 0)
                    this.attenuateCollector = true
                    // Waits for the block dispatched to mainDispatcher and suspends if it has not
                    // finished inline.
                    if (gradientPipeline.anamorphicBlock(grid, weight, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Delegates to the guidedShader's attenuateCodec object through anamorphicBinder(1,
            // this), and its value becomes this body's result.
            4 -> {
                val attenuateCollector = this.attenuateCollector
                var next: Any?
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                        // On resume the callee's delivered value is returned as-is.
                        next = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val tracker = (attenuateDetector as guidedShader).attenuateCodec
                    this.attenuateCollector = true
                    // Whatever the callee returns, whether the marker or a value, is returned
                    // directly.
                    next = tracker.anamorphicBinder(1, this)
                    if (next === suspended) {
                        next = suspended
                    }
                }
                next
            }
            // Collects the hdrMatrix's attenuateHolder with cylindricalPatch(matrix, 2) as the
            // receiver.
            5 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val matrix = attenuateDetector as hdrMatrix
                    val attenuateHolder = matrix.attenuateHolder
                    val patch = cylindricalPatch(matrix, 2)
                    this.attenuateCollector = true
                    // Completes with Unit only if the collection ends without suspending.
                    if (attenuateHolder.anamorphicBinder(patch, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Shuts down every entry of the grid's anamorphicBinder map. Each entry yields one
            // element in list, and all of them are then awaited together.
            6 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val grid = attenuateDetector as hessianGrid
                    this.attenuateCollector = true
                    // The flag is set before the loop because the loop itself does not suspend.
                    // Only the final join call can suspend.
                    Log.d("CXCP", "CameraBackends#shutdown")
                    val anamorphicBinder = grid.anamorphicBinder
                    // The list is sized to the map, so with 3 entries it ends up holding 3
                    // elements, in map iteration order.
                    val list = ArrayList<Any?>(anamorphicBinder.size)
                    for (entry in anamorphicBinder.entries) {
                        val value = entry.value as harrisViewer
                        Log.d("CXCP", "Camera2Backend#shutdownAsync")
                        // Each entry's buffer is passed to spectralPatch.anamorphicArray with null
                        // before its shutdown work is added to the list.
                        spectralPatch.anamorphicArray(value.anamorphicArray.anamorphicBuffer, null)
                        list.add(
                            gradientPipeline.anamorphic(
                                value.anamorphic.anamorphic, null,
                                erosionFrame(value, null, 3), 3
                            )
                        )
                    }
                    // Joins all collected elements through JobJoins.anamorphicPatch. With an empty
                    // map, the list is empty and is passed as-is.
                    val joined = JobJoins.anamorphicPatch(list, this)
                    // Only the marker propagates; any other join result collapses to Unit.
                    if ((if (joined !== suspended) anamorphic else joined) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Waits for a camera state from the patch's anamorphicMapper and turns it into an
            // OutcomeHolder according to its type.
            7 -> {
                val patch = attenuateDetector as cannyPatch
                val attenuateCollector = this.attenuateCollector
                val cameraState: Any?
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.anamorphicPixel(result)
                    cameraState = result
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val anamorphicMapper = patch.anamorphicMapper
                    val point = anamorphicPoint(2, null, 3)
                    this.attenuateCollector = true
                    // The looked-up state is either the marker, which is returned at once, or the
                    // state object handled below.
                    cameraState = FlowLookups.anamorphicOperator(anamorphicMapper, point, this)
                    if (cameraState === suspended) {
                        return suspended
                    }
                }
                // The state must be a jacobianCollector, otherwise the cast throws. The checks
                // below run in a fixed order, and the first matching type wins.
                val collector = cameraState as jacobianCollector
                // A jacobianFrame returns a holder wrapping the patch itself with kind 2. This is
                // the only case that does not call patch.anamorphic().
                if (collector is jacobianFrame) {
                    return OutcomeHolder(patch, null, 2)
                }
                // A jacobianFilter first calls patch.anamorphic(), then returns a kind 1 holder
                // carrying the state's anamorphic value.
                if (collector is jacobianFilter) {
                    patch.anamorphic()
                    return OutcomeHolder(null, collector.anamorphic, 1)
                }
                // A jacobianFactor follows the same steps but carries anamorphicCollector instead.
                if (collector is jacobianFactor) {
                    patch.anamorphic()
                    return OutcomeHolder(null, collector.anamorphicCollector, 1)
                }
                // A jacobianModifier calls patch.anamorphic() and passes itself with the
                // "Unexpected CameraState: " prefix to ErrorFormatter. Any other type goes to
                // gradientArray.anamorphicBlock().
                if (collector is jacobianModifier) {
                    patch.anamorphic()
                    ErrorFormatter.anamorphicEngine(collector, "Unexpected CameraState: ")
                } else {
                    gradientArray.anamorphicBlock()
                }
                // Reached only for the last two cases, which yield null instead of a holder.
                null
            }
            // Waits in vignetteEstimator.anamorphic and handles a CancellationException that ends
            // the wait.
            8 -> {
                val attenuateCollector = this.attenuateCollector
                val e: Throwable
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a normal result raises NothingValueException, which is not caught
                    // here. Only a CancellationException reaches the message check below.
                    e = try {
                        ResultUtils.anamorphicPixel(result)
                        throw NothingValueException()
                    } catch (e1: CancellationException) {
                        e1
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    // The first entry always returns the marker after starting the wait, unless
                    // the call itself throws a CancellationException.
                    e = try {
                        this.attenuateCollector = true
                        vignetteEstimator.anamorphic(this)
                        return suspended
                    } catch (e1: CancellationException) {
                        e1
                    }
                }
                // A cancellation without a message skips the cleanup and ends with Unit.
                val message = e.message
                // Only a message that matches "Surface replaced" under StringOps.anamorphicTensor
                // triggers the session reset. Other cancellations are swallowed and also end with
                // Unit.
                if (message != null && StringOps.anamorphicTensor(message, "Surface replaced", false)) {
                    val session = attenuateDetector as SurfaceSession
                    // The session's own reset runs before its anamorphicCollector is cleared with
                    // null.
                    session.anamorphicBinder()
                    session.anamorphicCollector.anamorphic(null)
                }
                anamorphic
            }
            // Delegates to the TaskOwner's attenuateDetector through anamorphicModifier, and that
            // call's value is this body's result.
            9 -> {
                val attenuateCollector = this.attenuateCollector
                var next: Any?
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                        next = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    // The task is read from the owner when the body starts.
                    val task = (attenuateDetector as TaskOwner).attenuateDetector
                    this.attenuateCollector = true
                    next = task.anamorphicModifier(this)
                    if (next === suspended) {
                        next = suspended
                    }
                }
                next
            }
            10 -> {
                val node = attenuateDetector as ClockDialNode
                val attenuateCollector = this.attenuateCollector
                // A resumed instance returns here, so the code below runs only on first entry.
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                    return anamorphic
                }
                // The result check happens before the owner's flag is read.
                ResultUtils.anamorphicPixel(result)
                // Both paths end in a NullPointerException.
                if (node.autoSwitchToMinute) {
                    throw NullPointerException()
                }
                this.attenuateCollector = true
                throw NullPointerException()
            }
            // First entry sets the flag and ends by throwing. Only a resume reaches the branch
            // below.
            11 -> {
                val attenuateCollector = this.attenuateCollector
                if (!attenuateCollector) {
                    ResultUtils.anamorphicPixel(result)
                    this.attenuateCollector = true
                    throw NullPointerException()
                }
                // A resumed instance checks the result and finishes with Unit.
                if (attenuateCollector) {
                    ResultUtils.anamorphicPixel(result)
                } else {
                    gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                    anamorphic = null
                }
                anamorphic
            }
            // Loads a Bitmap from the sobelScope's anamorphicBuffer path, returning null on any
            // failure.
            12 -> {
                val scope = attenuateDetector as sobelScope
                val attenuateCollector = this.attenuateCollector
                val bitmap: Any?
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    bitmap = try {
                        ResultUtils.anamorphicPixel(result)
                        // The resumed value is taken as the loaded object and checked for type
                        // below.
                        result
                    } catch (e: Exception) {
                        return null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    // A null path returns null at once, without suspending or setting the flag.
                    val anamorphicBuffer = scope.anamorphicBuffer ?: return null
                    bitmap = try {
                        // Plain paths are decoded directly; content and file URIs go through the scope.
                        if (!PrefixUtils.anamorphicStream(anamorphicBuffer, "content://", false)
                            && !PrefixUtils.anamorphicStream(anamorphicBuffer, "file://", false)
                        ) {
                            // This branch returns synchronously and leaves attenuateCollector
                            // false. For example, a path like /tmp/a.png is decoded here in one
                            // step.
                            return BitmapFactory.decodeFile(anamorphicBuffer)
                        }
                        this.attenuateCollector = true
                        // Content and file URIs are loaded through the scope with the value 8192,
                        // and this instance is resumed when loading finishes.
                        val loaded = scope.anamorphic(anamorphicBuffer, 8192, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        loaded
                    } catch (e: Exception) {
                        // Any exception during the load attempt yields null instead of
                        // propagating.
                        return null
                    }
                }
                // A loaded object that is not a Bitmap also yields null.
                try {
                    bitmap as Bitmap
                } catch (e: Exception) {
                    null
                }
            }
            // Delegates to vibranceTracker.anamorphicProcessor, and its value is this body's
            // result.
            13 -> {
                val attenuateCollector = this.attenuateCollector
                var next: Any?
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                        next = result
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        next = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val tracker = attenuateDetector as vibranceTracker
                    this.attenuateCollector = true
                    next = tracker.anamorphicProcessor(this)
                    if (next === suspended) {
                        next = suspended
                    }
                }
                next
            }
            // Builds a flow chain from _boxSize and collects it into denoiseTarget(model, null,
            // 17). The chain runs MappedFlow, FlowFilters.anamorphicIndex, transmittanceIndex,
            // another MappedFlow, then a TransformedFlow using anamorphicFilter(model, null, 2).
            14 -> {
                val model = attenuateDetector as DeOldifyViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val boxSize = model._boxSize
                    // The same model is passed to several stages, so each stage can read its state
                    // while the chain runs.
                    val distinct = FlowFilters.anamorphicIndex(MappedFlow(boxSize, 0))
                    val index = transmittanceIndex(distinct, model, 0)
                    val mapped = MappedFlow(index, 0)
                    val filter = anamorphicFilter(model, null, 2)
                    val transformed = TransformedFlow(mapped, filter, 1)
                    val target = denoiseTarget(model, null, 17)
                    this.attenuateCollector = true
                    // The body ends with Unit only when the collection completes without
                    // suspending.
                    if (FlowCollect.anamorphicFrame(transformed, target, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Animates the node's pressedAnimatable toward 1.0f using the node's own
            // animationSpec.
            15 -> {
                val node = attenuateDetector as EnlargeOnPressNode
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val weight = node.pressedAnimatable
                    val f: Float = 1.0f
                    val animationSpec: convoluteUnit<Float> = node.animationSpec
                    this.attenuateCollector = true
                    // Returns the marker while the animation runs. A resume with a normal result
                    // then ends the body with Unit.
                    if (Animatable<Float, AnimationVector1D>.anamorphic(weight, f, animationSpec, null, null, this, 12) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Computes filter previews for the current bitmap and writes them into the
            // FilterModeState, if the editor is still in filter mode when the previews arrive.
            16 -> {
                val controller = attenuateDetector as EditorFilterController
                val attenuateCollector = this.attenuateCollector
                // Leaving this block through return@run on failure skips the preview assignment
                // but still runs the state update below.
                run {
                    val previews: Any?
                    if (attenuateCollector) {
                        if (!attenuateCollector) {
                            gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        previews = try {
                            ResultUtils.anamorphicPixel(result)
                            result
                        } catch (e: Exception) {
                            // A failed resumed result keeps items empty.
                            return@run
                        }
                    } else {
                        ResultUtils.anamorphicPixel(result)
                        // With no current bitmap, the body ends with Unit before any work and
                        // leaves the state untouched.
                        val currentBitmap = (controller.anamorphic.value as ImageEditorUiState).currentBitmap
                            ?: return anamorphic
                        previews = try {
                            val anamorphicBinder = controller.anamorphicBinder
                            this.attenuateCollector = true
                            // Preview generation runs on DispatcherSet.anamorphic through a
                            // FilterPreviewTask holding the bitmap and the controller's
                            // anamorphicBinder.
                            val loaded = gradientPipeline.anamorphicBlock(
                                DispatcherSet.anamorphic,
                                FilterPreviewTask(currentBitmap, anamorphicBinder, null), this
                            )
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded
                        } catch (e: Exception) {
                            return@run
                        }
                    }
                    try {
                        // A result that is not a List leaves items as the empty fallback.
                        items = previews as List<*>
                    } catch (e: Exception) {
                        // a failed load keeps the empty list
                    }
                }
                // The mode is read again after the previews arrive. If the user left filter mode
                // meanwhile, the previews are dropped.
                val value = controller.anamorphic.value as ImageEditorUiState
                if (value.currentEditType == EditMode.Filter) {
                    val modeState: EditorModeState? = value.modeState
                    // A Filter edit type without a FilterModeState also skips the update.
                    val filterState = if (modeState is FilterModeState) modeState else null
                    if (filterState != null) {
                        val uiState = controller.anamorphic
                        // Compare-and-set retry loop. If another writer changes uiState between
                        // the read and the set, anamorphicEngine fails and the copy is rebuilt
                        // from the newer value, so that writer's change is kept.
                        while (true) {
                            val current = uiState.value
                            // Only modeState is replaced. All other fields of the current state
                            // are copied unchanged, and an empty items list is written too.
                            if (uiState.anamorphicEngine(
                                    current,
                                    (current as ImageEditorUiState).copy(
                                        modeState = filterState.copy(items as List<Nothing>)
                                    )
                                )
                            ) {
                                break
                            }
                        }
                    }
                }
                anamorphic
            }
            // Builds a flow from hyperbolicHolder(loader) through thresholdTensor and a
            // TransformedFlow with TernaryLambda, then collects it with cylindricalPatch(loader,
            // 7).
            17 -> {
                val loader = attenuateDetector as PaletteLoader
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val holder = hyperbolicHolder(loader, null)
                    val tensor = thresholdTensor(holder, 3)
                    val lambda = TernaryLambda(3, null, 0)
                    val transformed = TransformedFlow(tensor, lambda, 1)
                    val patch = cylindricalPatch(loader, 7)
                    this.attenuateCollector = true
                    if (transformed.anamorphicBinder(patch, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Observes model state through StateReaderLambda(model, 10) as a snapshot flow. The
            // flow is mapped, indexed and transformed by FlowStepLambda, then collected into
            // denoiseTarget(model, null, 23).
            18 -> {
                val model = attenuateDetector as GradientViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    // The snapshot flow re-reads the model each time its observed state changes.
                    val tensor = FlowSnapshots.anamorphicLookup(StateReaderLambda(model, 10))
                    val mapped = SnapshotMapFlow(tensor, 0)
                    val index = transmittanceIndex(mapped, model, 2)
                    val lambda = FlowStepLambda(model, null, 0)
                    val transformed = TransformedFlow(index, lambda, 1)
                    val target = denoiseTarget(model, null, 23)
                    this.attenuateCollector = true
                    if (FlowCollect.anamorphicFrame(transformed, target, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Marks the save status, shows a message through the saver's Context, and only then
            // sets attenuateMapper to true.
            19 -> {
                val saver = attenuateDetector as PhotoSaveModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.anamorphicPixel(result)
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val status = SaveStatus.anamorphic
                    // The status is published before the message call, so observers see it even if
                    // the call suspends.
                    saver.attenuateDetector.value = status
                    val appContext: Context = saver.attenuateCodec
                    this.attenuateCollector = true
                    if (UserMessages.anamorphicBlock(
                            appContext,
                            "\u8bc1\u4ef6\u7167\u6210\u529f\u4fdd\u5b58\u81f3\u76f8\u518c", this
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                // Runs after the message call completes, either inline or after a resume, so this
                // flag never becomes true ahead of the message.
                saver.attenuateMapper.value = true
                anamorphic
            }
            // Loads frames from the repository, groups them by key into FrameCategoryGroup
            // entries, and publishes the frames, the sorted categories and the loading flag.
            20 -> {
                val model = attenuateDetector as ImageFrameListViewModel
                val attenuateCollector = this.attenuateCollector
                val loaded: Any?
                if (attenuateCollector) {
                    if (!attenuateCollector) {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.anamorphicPixel(result)
                    // On resume, the payload is unwrapped from the delivered ResultBox.
                    loaded = (result as ResultBox).attenuateCodec
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val repository = model.imageFrameRepository
                    this.attenuateCollector = true
                    loaded = (repository as FrameRepositoryImpl).anamorphic(this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A ResultFailure or a null payload leaves items as the empty list. In that case
                // empty frames and categories are still published and loading is turned off.
                val list = (if (loaded is ResultFailure) null else loaded) as List<*>?
                if (list != null) {
                    items = list
                }
                // Group the frames by their category key.
                val map = LinkedHashMap<String, MutableList<FrameItem>>()
                // Groups keep first-seen key order. For example, frames with keys k1, k1, k2 give
                // k1 with 2 frames, then k2 with 1.
                for (element in items) {
                    val frame = element as FrameItem
                    val anamorphicBuffer = frame.anamorphicBuffer
                    var group = map[anamorphicBuffer]
                    if (group == null) {
                        group = ArrayList()
                        map[anamorphicBuffer] = group
                    }
                    group.add(frame)
                }
                val categories = ArrayList<FrameCategoryGroup>()
                for (entry in map.entries) {
                    val key = entry.key
                    val value: Iterable<FrameItem> = entry.value
                    // Keys that match "_" under StringOps.anamorphicTensor have their category id
                    // derived by StringOps.attenuateHolder. Other keys are used as the id
                    // unchanged.
                    val categoryId = if (StringOps.anamorphicTensor(key, "_", false)) {
                        StringOps.attenuateHolder(key, "_")
                    } else {
                        key
                    }
                    // A group whose id has no FrameCategoryLookup entry is dropped from
                    // categories, though its frames stay in the published frame list.
                    val category = FrameCategoryLookup.anamorphic(categoryId)
                    val group: FrameCategoryGroup?
                    if (category == null) {
                        group = null
                    } else {
                        val label = category.attenuateCollector
                        // The ids list capacity comes from parabolicSampler.attenuateCollector
                        // with the group and the value 10, and each frame's anamorphic value is
                        // appended in group order.
                        val ids = ArrayList<Int>(parabolicSampler.attenuateCollector(value, 10))
                        for (frame in value) {
                            ids.add(frame.anamorphic)
                        }
                        group = FrameCategoryGroup(key, categoryId, label, ids)
                    }
                    if (group != null) {
                        categories.add(group)
                    }
                }
                // Sorting uses sphericalBlock(24). Frames and categories are published before
                // _isLoading turns false, so a reader that waits for loading to end sees both
                // already set.
                val sorted = parabolicRaster.attenuateTransform(categories, sphericalBlock(24))
                (model._allFrames as MutableStateFlow).anamorphicFactor(null, items)
                (model._categories as MutableStateFlow).anamorphicFactor(null, sorted)
                (model._isLoading as MutableStateFlow).anamorphicFactor(null, false)
                anamorphic
            }
            // Shows a message through the handler's application with the given text; no other
            // state is changed.
            21 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val application: Hilt_MainApplication = (attenuateDetector as NameInputHandler).anamorphic
                    this.attenuateCollector = true
                    if (UserMessages.anamorphicBlock(application, "\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a", this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Passes segmentationFlow and 100L to FlowDebounce.anamorphic and collects the result
            // with FlowCollectorLambda(model, null, 22).
            22 -> {
                val model = attenuateDetector as LamaCleanerViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val debounced = FlowDebounce.anamorphic(model.segmentationFlow, 100L)
                    val lambda = FlowCollectorLambda(model, null, 22)
                    this.attenuateCollector = true
                    // The collection normally suspends, and Unit is returned only if it ends
                    // inline.
                    if (FlowCollect.anamorphicFrame(debounced, lambda, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Clears _isLoaded and then runs vignetteBlock on vectorizeChannel.attenuateDetector.
            23 -> {
                val model = attenuateDetector as MotionEditorViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    (model._isLoaded as MutableStateFlow).anamorphicFactor(null, false)
                    // The flag is cleared before the block starts, so observers never see the old
                    // loaded state while the new work runs.
                    val dispatcher = vectorizeChannel.attenuateDetector
                    val block = vignetteBlock(model, null)
                    this.attenuateCollector = true
                    if (gradientPipeline.anamorphicBlock(dispatcher, block, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Combines two fields of _uiState, selected by StateFieldFlow 2 and 3 and each passed
            // through FlowFilters.anamorphicIndex, using normalizeBuffer(3, null, 3).
            24 -> {
                val model = attenuateDetector as NoiseImageViewModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val first = FlowFilters.anamorphicIndex(StateFieldFlow(model._uiState, 2))
                    val second = FlowFilters.anamorphicIndex(StateFieldFlow(model._uiState, 3))
                    val buffer = normalizeBuffer(3, null, 3)
                    // The combined flow goes with 300L to FlowDebounce.anamorphic and is collected
                    // by ProcessingLambda(model, null, 22).
                    val debounced = FlowDebounce.anamorphic(CombinedFlow(first, second, buffer), 300L)
                    val lambda = ProcessingLambda(model, null, 22)
                    this.attenuateCollector = true
                    if (FlowCollect.anamorphicFrame(debounced, lambda, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Reads adjustment state through a snapshot flow and passes it through two
            // transmittanceIndex stages (7 and 8) around a MappedFlow. The result is transformed
            // by AdjustmentFlowLambda and collected by ProcessingLambda(owner, null, 24).
            25 -> {
                val owner = attenuateDetector as AdjustmentModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val tensor = FlowSnapshots.anamorphicLookup(AdjustmentStateReader(owner, 1))
                    val index = transmittanceIndex(tensor, owner, 7)
                    val mapped = MappedFlow(index, 0)
                    val index1 = transmittanceIndex(mapped, owner, 8)
                    val lambda = AdjustmentFlowLambda(owner, null)
                    val transformed = TransformedFlow(index1, lambda, 1)
                    val collector = ProcessingLambda(owner, null, 24)
                    this.attenuateCollector = true
                    if (FlowCollect.anamorphicFrame(transformed, collector, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            // Hands this instance to the task and always reports suspension on first entry. The
            // body therefore finishes only when the task resumes it.
            26 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val task = attenuateDetector as SuspendingTask
                    this.attenuateCollector = true
                    // The task's return value is ignored, so it must resume this continuation for
                    // the body to complete.
                    task.anamorphic(this)
                    anamorphic = suspended
                }
                anamorphic
            }
            // Runs ScopeLambda(owner, null, 14) in a ScopedCoroutine that uses this instance's
            // context and continuation. The body waits for that scoped work through
            // CoroutineStarter.anamorphicPatch.
            27 -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val owner = attenuateDetector as ScopeOwner
                    this.attenuateCollector = true
                    val lambda = ScopeLambda(owner, null, 14)
                    val coroutine = ScopedCoroutine(context, this)
                    // The coroutine is passed as both the receiver and the completion of the start
                    // call.
                    if (CoroutineStarter.anamorphicPatch(coroutine, true, coroutine, lambda) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
            28 -> {
                val node = attenuateDetector as PullToRefreshModifierNode
                val attenuateCollector = this.attenuateCollector
                // A resumed instance returns here, so the reads below happen only on first entry.
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                    return anamorphic
                }
                ResultUtils.anamorphicPixel(result)
                // State and refreshing flag are read after the result check and before the flag is
                // set.
                node.state
                node.isRefreshing
                this.attenuateCollector = true
                throw NullPointerException()
            }
            else -> {
                // Combines snapshot flows of ControlsModel fields 7 and 8 with
                // ControlsCombineLambda, then indexes the result with transmittanceIndex 11 and
                // maps it through ControlsMapLambda. The stream is collected by
                // ControlsCollectLambda.
                val model = attenuateDetector as ControlsModel
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        ResultUtils.anamorphicPixel(result)
                    } else {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    ResultUtils.anamorphicPixel(result)
                    val tensor = FlowSnapshots.anamorphicLookup(ControlsStateReader(model, 7))
                    val mapped = SnapshotMapFlow(tensor, 7)
                    val tensor1 = FlowSnapshots.anamorphicLookup(ControlsStateReader(model, 8))
                    val mapped1 = SnapshotMapFlow(tensor1, 8)
                    val combine = ControlsCombineLambda(model, null)
                    // The two snapshot flows are combined, so a change in either one produces a
                    // new combined value.
                    val combined = CombinedFlow(mapped, mapped1, combine)
                    val index = transmittanceIndex(combined, model, 11)
                    val mapLambda = ControlsMapLambda(model, null, 1)
                    val transformed = TransformedFlow(index, mapLambda, 1)
                    val collector = ControlsCollectLambda(model, null, 1)
                    this.attenuateCollector = true
                    // The body ends with Unit only when this collection finishes without
                    // suspending.
                    if (FlowCollect.anamorphicFrame(transformed, collector, this) === suspended) {
                        anamorphic = suspended
                    }
                }
                anamorphic
            }
        }
    }
}
