/*
 * Packs thirty suspend blocks, each taking a receiver and a continuation, into one continuation
 * class, with a byte variant choosing which body runs. A caller goes through invoke, which calls
 * create to build a fresh instance with the same variant and captured payload; for some variants
 * that instance takes invoke's first argument as its subject. invoke then starts the instance's
 * invokeSuspend with Unit. invokeSuspend dispatches on the variant and is entered again with the
 * callee's result after a suspension, so the state flag, set just before the first suspending
 * call, sends that second entry down the resumed path instead of restarting the work. A body
 * returns COROUTINE_SUSPENDED when its callee suspended, otherwise Unit or, in some variants, the
 * callee's own result.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.material3.SheetValue
import androidx.compose.material3.ripple.RippleNode
import androidx.compose.runtime.State
import androidx.compose.ui.adaptive.UiMediaScopeImpl
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidComposeView

import com.evrimex.colors.ui.home.HomeViewModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.domain.model.PanelRoute
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphEffectCollector
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import renrevik.ui.motion.editor.template.ui.LocalTemplateViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambdas of arity two merged into one class: [variant] selects the body,
 * [subject] and [payload] hold the captured values and [state] marks a started body.
 */
class MergedSuspendLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    /**
     * Starts false on each instance create builds, so the first invokeSuspend call runs the body's
     * setup. Most bodies set it to true right before their suspending call, so a later resumption
     * only checks the result instead of repeating side effects such as emitting an interaction
     * twice. Where no suspending call is made (variant 8 off its route, variant 20 without a
     * placeholder, variant 21 with a null subject), it stays false.
     */
    @JvmField
    var state: Boolean = false

    /**
     * Read as an Int in create, invoke and invokeSuspend; 0 to 28 pick explicit branches, and any
     * other value falls to the ripple body, which create rebuilds with 29.
     */
    @JvmField
    val variant: Byte

    /**
     * Immutable, so create can copy it unchanged into the fresh instance it returns.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var subject: Any? = null

    /**
     * Used by variants whose receiver is captured up front; create passes the current subject
     * through, so the invocation argument is ignored for them.
     */
    constructor(subject: Any?, payload: Any?, completion: Continuation<Any?>, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.subject = subject
        this.payload = payload
    }

    /**
     * Leaves subject null; create fills it afterwards from the invocation argument for variants 6,
     * 11, 13, 25 and the ripple body.
     */
    constructor(payload: Any?, completion: Continuation<Any?>, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.payload = payload
    }

    /**
     * Returns a new instance rather than reusing this one, so the template object itself never
     * holds per-call state such as state or a per-call subject.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val payload = this.payload
        // The casts check the captured values against what the body later expects; a wrongly typed
        // subject or payload fails here with ClassCastException, while null passes the nullable
        // casts and only fails later in the body.
        return when (variant.toInt()) {
            0 -> MergedSuspendLambda(subject as InteractionEmitter?, payload as Interaction?, completion, 0)
            1 -> MergedSuspendLambda(subject as InteractionEmitter?, payload as InteractionUpdate?, completion, 1)
            2 -> MergedSuspendLambda(
                subject as AndroidComposeView?,
                payload as UiMediaScopeImpl?, completion, 2
            )
            3 -> MergedSuspendLambda(
                subject as androidx.compose.ui.text.font.anamorphic?,
                payload as androidx.compose.ui.text.font.anamorphicArray?, completion, 3
            )
            4 -> MergedSuspendLambda(
                subject as BringIntoViewResponderNode?,
                payload as BringIntoViewArgs?, completion, 4
            )
            5 -> MergedSuspendLambda(subject as InteractionSourceHandle?, payload as InteractionObserver?, completion, 5)
            6 -> {
                // Variant 6 keeps the block as payload and takes its scope from the invocation
                // argument rather than from the template's subject.
                val lambda = MergedSuspendLambda(payload as ScopedBlock?, completion, 6)
                lambda.subject = value
                lambda
            }
            7 -> MergedSuspendLambda(
                subject as CinemagraphViewModel?,
                payload as CinemagraphEffectHandler?, completion, 7
            )
            8 -> MergedSuspendLambda(subject as DraggableSheetState?, payload as State<*>?, completion, 8)
            9 -> MergedSuspendLambda(
                subject as TextFieldSelectionController?, payload as CursorRevealer?, completion, 9
            )
            10 -> MergedSuspendLambda(
                subject as PointerInputScope?, payload as TextFieldSelectionController?, completion, 10
            )
            11 -> {
                // Same pattern as variant 6: the item list is captured, and the batch scope
                // arrives as the invocation argument.
                val lambda = MergedSuspendLambda(payload as List<*>?, completion, 11)
                lambda.subject = value
                lambda
            }
            12 -> MergedSuspendLambda(subject as BinaryLambda<Any?, Any?, Any?>?, payload as ValueHolder?, completion, 12)
            13 -> {
                val lambda = MergedSuspendLambda(payload as ScopedHandler?, completion, 13)
                lambda.subject = value
                lambda
            }
            14 -> MergedSuspendLambda(
                subject as DragController?,
                payload as DragBlock?, completion, 14
            )
            15 -> MergedSuspendLambda(
                subject as TransformController?,
                payload as androidx.compose.foundation.gestures.anamorphicDetector?, completion, 15
            )
            16 -> MergedSuspendLambda(
                subject as FontLoader?,
                payload as androidx.compose.ui.text.font.anamorphicArray?, completion, 16
            )
            17 -> MergedSuspendLambda(subject as HomeViewModel?, payload as HomeEffectHandler?, completion, 17)
            18 -> MergedSuspendLambda(subject as HomeViewModel?, payload as HomeEffect?, completion, 18)
            19 -> MergedSuspendLambda(subject as RequestScope?, payload as Request?, completion, 19)
            20 -> MergedSuspendLambda(subject as ThumbnailSink?, payload as State<*>?, completion, 20)
            21 -> MergedSuspendLambda(subject as String?, payload as NoArgCallback?, completion, 21)
            22 -> MergedSuspendLambda(subject as PointerInputScope?, payload as GestureListener?, completion, 22)
            23 -> MergedSuspendLambda(
                subject as LegacyAdaptingPlatformTextInputModifierNode?,
                payload as BinaryLambda<Any?, Any?, Any?>?, completion, 23
            )
            24 -> MergedSuspendLambda(
                subject as State<*>?, payload as State<*>?, completion, 24
            )
            25 -> {
                val lambda = MergedSuspendLambda(payload as LocalTemplateViewModel?, completion, 25)
                lambda.subject = value
                lambda
            }
            26 -> {
                // value is cast to a non-null Boolean, so invoking variant 26 with null throws
                // ClassCastException or NullPointerException before the body runs.
                val lambda = MergedSuspendLambda(
                    subject as BoolBox?,
                    payload as MediaPickerViewModel?, completion, 26
                )
                // here the boolean argument is carried by [state]
                lambda.state = value as Boolean
                lambda
            }
            27 -> MergedSuspendLambda(subject as ScrollStateHolder?, payload as BinaryLambda<Any?, Any?, Any?>?, completion, 27)
            28 -> MergedSuspendLambda(subject as TextClassifier?, payload as BinaryLambda<Any?, Any?, Any?>?, completion, 28)
            else -> {
                // Any variant outside 0 to 28 is rebuilt with 29, so later dispatch on the new
                // instance also reaches the ripple body.
                val lambda = MergedSuspendLambda(payload as RippleNode?, completion, 29)
                lambda.subject = value
                lambda
            }
        }
    }

    /**
     * p2 is the caller's continuation and becomes the completion of the new instance; p1 is cast
     * per variant and passed to create, which ignores it for variants that captured their subject.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        return when (variant.toInt()) {
            // Returns whatever invokeSuspend returns, so the caller sees either
            // COROUTINE_SUSPENDED or the body's value.
            6 -> (create(p1 as BlockScope?, p2 as Continuation<Any?>) as MergedSuspendLambda).invokeSuspend(unit)
            // For these two variants the caller always receives COROUTINE_SUSPENDED, even when
            // invokeSuspend returned another value.
            7, 23 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MergedSuspendLambda).invokeSuspend(unit)
                suspended
            }
            11 -> (create(p1 as BatchScope?, p2 as Continuation<Any?>) as MergedSuspendLambda).invokeSuspend(unit)
            13 -> (create(p1 as HandlerScope?, p2 as Continuation<Any?>) as MergedSuspendLambda).invokeSuspend(unit)
            // The Boolean argument is handed to create, which stores it in state; the caller then
            // gets Unit regardless of what invokeSuspend returned.
            26 -> {
                val flag = p1 as Boolean
                (create(flag, p2 as Continuation<Any?>) as MergedSuspendLambda).invokeSuspend(unit)
                unit
            }
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MergedSuspendLambda).invokeSuspend(unit)
        }
    }

    /**
     * Entered first from invoke with Unit and again by the coroutine machinery with the callee's
     * result after a suspension; result is checked with ResultChecks.throwOnFailure so a failed
     * callee rethrows here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // Shared by variants 14, 15 and 27, which all take their mutex at user-input priority.
        val priority = MutatePriority.UserInput
        // Default return value; bodies replace it with COROUTINE_SUSPENDED only when their callee
        // suspended.
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val payload = this.payload
        return when (variant.toInt()) {
            // Emits the captured Interaction into the source; once the emit finishes, the body
            // returns Unit.
            0 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = subject as InteractionEmitter
                    val interaction = payload as Interaction
                    // Set before emit so that if emit suspends, the resumption skips the emit and
                    // only checks result.
                    state = true
                    if ((emitter as DefaultInteractionSource).emit(interaction, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Same as variant 0 but emits an InteractionUpdate payload.
            1 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = subject as InteractionEmitter
                    val interaction = payload as InteractionUpdate
                    state = true
                    if ((emitter as DefaultInteractionSource).emit(interaction, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Follows the window layout information for the view's context and passes each value
            // to a MergedFlowAction bound to the UiMediaScopeImpl payload.
            2 -> {
                val view: View = subject as AndroidComposeView
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context: Context = view.context
                    // The tracker is obtained from the view's context, and layoutInfo is called
                    // with the view's context again, so both calls use the same context.
                    val layoutFlow = WindowTrackerFactory.obtain(context).layoutInfo(view.context)
                    val action = MergedFlowAction(payload as UiMediaScopeImpl, null, 0)
                    state = true
                    // collectLatest cancels the action's previous run when a new layout value
                    // arrives; this body returns only after the flow completes.
                    if (FlowOps.collectLatest(layoutFlow, action, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Returns the value produced by awaitLoad, either directly or as result on resumption,
            // rather than Unit.
            3 -> {
                val resumed = state
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The loader is not the subject itself but its attenuateEstimator.
                    val loader = (subject as androidx.compose.ui.text.font.anamorphic).attenuateEstimator
                    val font = payload as androidx.compose.ui.text.font.anamorphicArray
                    state = true
                    value = loader.awaitLoad(font, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
            // Delegates to BringIntoViewHelper with the captured node and arguments; the body
            // returns Unit after that call completes.
            4 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = subject as BringIntoViewResponderNode
                    val args = payload as BringIntoViewArgs
                    state = true
                    if (BringIntoViewHelper.bringIntoView(node, args, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Collects the source's interactions into a MergedFlowCollector built over the
            // observer payload.
            5 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val interactions = ((subject as InteractionSourceHandle) as DefaultInteractionSource).interactions
                    val collector = MergedFlowCollector(payload as InteractionObserver, 2)
                    state = true
                    interactions.collect(collector, this)
                    // Returns COROUTINE_SUSPENDED whatever collect returned, so invoke never sees
                    // a completed value from the first entry of this variant.
                    outcome = suspended
                }
                outcome
            }
            // Reads the scope from subject before clearing it, so the block still gets the scope
            // while the instance no longer references it during suspension.
            6 -> {
                val scope = subject as BlockScope?
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = payload as ScopedBlock
                    subject = null
                    state = true
                    if (block.run(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Collects the view model's effect flow through a CinemagraphEffectCollector; if
            // collect suspends, the body returns at once.
            7 -> {
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val effect = (subject as CinemagraphViewModel).effect
                    val collector = CinemagraphEffectCollector(payload as CinemagraphEffectHandler)
                    state = true
                    if (effect.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only when collect finishes, either on first entry without suspending or
                // after a resumption; the body ends with Failures.unreachable() and null rather
                // than Unit.
                Failures.unreachable()
                null
            }
            // Acts only when the UI state shows the L2Elements panel route with no element
            // instances; in every other case it returns Unit without touching the sheet.
            8 -> {
                val uiState = payload as State<*>
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // uiState.value is read twice, so both checks use whatever value the State
                    // holds at each read.
                    if ((uiState.value as CinemagraphUiState).panelRoute == PanelRoute.L2Elements
                        && (uiState.value as CinemagraphUiState).elementsState.instances.isEmpty()
                    ) {
                        val sheetState = subject as DraggableSheetState
                        state = true
                        // Passes the sheet state and SheetValue.Half to anamorphicBlock; state is
                        // set just before so a resumption does not call it again.
                        if (androidx.compose.foundation.gestures.anamorphic.anamorphicBlock(
                                sheetState,
                                SheetValue.Half, this
                            ) === suspended
                        ) {
                            outcome = suspended
                        }
                    }
                }
                outcome
            }
            // Computes the cursor rectangle for the current selection in layout coordinates and
            // hands it to the revealer.
            9 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = subject as TextFieldSelectionController
                    val offsetMapping = controller.offsetMapping
                    val selection = controller.currentValue().selection
                    // Takes the upper 32 bits of the packed selection value and maps them through
                    // the offset mapping; for a packed value of (5 shl 32) or 9, the shift yields
                    // 5.
                    val transformed = offsetMapping.originalToTransformed((selection shr 32).toInt())
                    // The !! throws NullPointerException when no layout result is available, so
                    // this branch requires a laid-out text field.
                    val layout = controller.layoutHolder?.layoutResult()!!.layout
                    // The transformed offset is clamped to the text length so cursorRect gets a
                    // valid index; with transformed 12 and text length 10, the value becomes 10,
                    // and with -1 it becomes 0.
                    val cursor = layout.cursorRect(
                        Ranges.coerceIn(
                            transformed, 0,
                            layout.layoutInput.text.plainText.length
                        )
                    )
                    val revealer = payload as CursorRevealer
                    state = true
                    if ((revealer as CursorRevealerImpl).reveal(cursor, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Runs tap detection on the pointer scope, with a MergedGestureCallback over the
            // selection controller as the only handler given.
            10 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val controller = payload as TextFieldSelectionController
                    val callback = MergedGestureCallback(controller, 1)
                    state = true
                    // The three nulls and the trailing 7 go to detectTapsDefault unchanged; the
                    // body returns after tap detection ends.
                    if (TapGestures.detectTapsDefault(scope, null, null, null, callback, this, 7) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Hands the captured list and the batch scope, which came from the invocation
            // argument, to ItemBatch.Companion.process.
            11 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as BatchScope
                    val items = payload as List<*>
                    state = true
                    if (ItemBatch.Companion.process(items, scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Calls the subject lambda with the value inside the ValueHolder payload, and returns
            // that lambda's result.
            12 -> {
                val resumed = state
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val block = subject as BinaryLambda<Any?, Any?, Any?>
                    val argument = (payload as ValueHolder).value
                    state = true
                    // The lambda receives this instance as its continuation, so its completion
                    // resumes this body with its result, and the first branch above then returns
                    // that result.
                    value = block.invoke(argument, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
            // Runs the captured handler with the scope passed at invocation; returns Unit after
            // the handler finishes.
            13 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as HandlerScope
                    val handler = payload as ScopedHandler
                    state = true
                    if (handler.handle(scope, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Runs the drag block under the controller's mutex and receiver at user-input
            // priority, so it waits for or preempts other mutations according to that mutex's
            // rules.
            14 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = subject as DragController
                    val mutex = controller.mutex
                    val receiver = controller.receiver
                    val block = payload as DragBlock
                    state = true
                    if (mutex.mutateWith(receiver, priority, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Same mutex pattern as variant 14, but the block is built here as a
            // MergedSuspendBlock of variant 13 over the controller and the detector payload.
            15 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = subject as TransformController
                    val mutex = controller.mutex
                    val receiver = controller.receiver
                    val block = MergedSuspendBlock(
                        controller,
                        payload as androidx.compose.foundation.gestures.anamorphicDetector, null,
                        13
                    )
                    state = true
                    if (mutex.mutateWith(receiver, priority, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Same as variant 3, except the subject is used directly as the FontLoader.
            16 -> {
                val resumed = state
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = subject as FontLoader
                    val font = payload as androidx.compose.ui.text.font.anamorphicArray
                    state = true
                    value = loader.awaitLoad(font, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
            // Collects the home view model's uiEffect flow with a MergedFlowCollector of variant 7
            // over the handler; returns Unit once the flow completes.
            17 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val uiEffect = (subject as HomeViewModel).uiEffect
                    val collector = MergedFlowCollector(payload as HomeEffectHandler, 7)
                    state = true
                    if (uiEffect.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Sends the captured effect into the view model's private effect channel; sendEffect
            // takes the continuation first and the effect second.
            18 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val effects = (subject as HomeViewModel)._uiEffect
                    val effect = payload as HomeEffect
                    state = true
                    if (effects.sendEffect(this, effect) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Refuses to run on a scope whose job is missing or inactive, then returns the result
            // of executing the request.
            19 -> {
                val scope: CoroutineScope = subject as RequestScope
                val resumed = state
                var value: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A scope with no Job in its context is treated the same as a cancelled one:
                    // both throw ScopeInactiveException before the request starts.
                    val job = scope.coroutineContext.get(JobKey.KEY) as Job?
                    if (if (job != null) !job.isActive else true) {
                        throw ScopeInactiveException(0)
                    }
                    val request = payload as Request
                    state = true
                    // state is set before this call, so if it suspends, the resumption returns its
                    // result through the first branch instead of executing the request twice.
                    value = (scope as RequestScopeImpl).execute(request, this)
                    if (value === suspended) {
                        value = suspended
                    }
                }
                value
            }
            // Shows the thumbnail placeholder from the current ImageColorsUiState through the
            // sink; with a null placeholder it returns Unit and does nothing.
            20 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val thumbnailPlaceholder: Bitmap? =
                        ((payload as State<*>).value as ImageColorsUiState).thumbnailPlaceholder
                    if (thumbnailPlaceholder != null) {
                        val sink = subject as ThumbnailSink
                        state = true
                        if ((sink as ThumbnailSinkImpl).showThumbnail(thumbnailPlaceholder, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                outcome
            }
            // Waits 3000 ms and then calls the callback, unless the subject string is null, in
            // which case it returns Unit at once and the callback is never called.
            21 -> {
                val resumed = state
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (subject as String? == null) {
                        return outcome
                    }
                    state = true
                    // If the delay suspends, the callback runs only on resumption, where control
                    // falls out of the first branch to the invoke below; if it does not suspend,
                    // it runs right away.
                    if (Delays.delay(3000L, this) === suspended) {
                        return suspended
                    }
                }
                (payload as NoArgCallback).invoke()
                outcome
            }
            // Repeats the listener's gesture handling through GestureLoops.forEachGesture on the
            // pointer scope, with a GestureLoopBlock built over the listener.
            22 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as PointerInputScope
                    val block = GestureLoopBlock(payload as GestureListener, null)
                    state = true
                    if (GestureLoops.forEachGesture(scope, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Starts a text input session on the modifier node with the block, and hands
            // COROUTINE_SUSPENDED back to the caller.
            23 -> {
                val resumed = state
                // The marker starts as COROUTINE_SUSPENDED and is returned after
                // TextInputSessions.start regardless of that call's return value.
                var marker: Any? = suspended
                if (resumed) {
                    if (resumed) {
                        // A resumption never completes normally here: it throws whatever
                        // ResumeErrors.nothingValue builds from result.
                        throw ResumeErrors.nothingValue(result)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    marker = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val node = subject as LegacyAdaptingPlatformTextInputModifierNode
                    val block = payload as BinaryLambda<Any?, Any?, Any?>
                    state = true
                    TextInputSessions.start(node, block, this)
                }
                marker
            }
            // Publishes a countdown toward the epoch-millisecond deadline held in the subject
            // State, writing to the payload State every 50 ms until the deadline passes.
            24 -> {
                val resumed = state
                // Both the first entry and each resumption take this branch, so after every delay
                // the loop recomputes the remaining time from the clock.
                if (!resumed || resumed) {
                    ResultChecks.throwOnFailure(result)
                    do {
                        // With a deadline of 1000 and a clock of 880, remaining is 120 and
                        // CountdownRunning(120) is written; at 935 it is 65; at 1010 it is -10,
                        // clamped to 0, so CountdownFinished is written and the body returns Unit.
                        var remaining = ((subject as State<*>).value as Number).toLong() -
                            System.currentTimeMillis()
                        if (remaining < 0L) {
                            remaining = 0L
                        }
                        (payload as State<Any?>).value =
                            if (remaining > 0L) CountdownRunning(remaining) else CountdownFinished.INSTANCE
                        // Returning here stops the loop, so the finished value is the last one
                        // written.
                        if (remaining <= 0L) {
                            return outcome
                        }
                        state = true
                    } while (Delays.delay(50L, this) !== suspended)
                    return suspended
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                null
            }
            // Loads templates on the background dispatcher, keeps those whose category equals a
            // fixed string constant, and publishes them, toggling the loading flag around the
            // work.
            25 -> {
                val model = payload as LocalTemplateViewModel
                val resumed = state
                var loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption a failed load is caught and wrapped in FailureResult, so it
                    // reaches the same error handling as a failure on the first entry.
                    loaded = try {
                        ResultChecks.throwOnFailure(result)
                        result
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    // The loading flag is set before the load starts and cleared at the end on
                    // both the success and the failure paths.
                    ResultChecks.throwOnFailure(result)
                    (model._isLoading as StateHolderImpl<*>).updateState(null, true)
                    loaded = try {
                        val repository = model.pagRepository
                        // subject is cleared before suspending so the instance does not hold the
                        // invocation argument while the load runs.
                        subject = null
                        state = true
                        // The repository call runs inside withContext on Dispatch.background; a
                        // throw from it is caught below and wrapped in FailureResult.
                        val templates = ContextSwitch.withContext(
                            Dispatch.background,
                            MergedRepositoryCall(repository, null, 3), this
                        )
                        if (templates === suspended) {
                            return suspended
                        }
                        templates
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                var filtered: Any? = loaded
                // Filtering runs only on a successful load; an item that is not a PagTemplate
                // throws ClassCastException, which becomes a FailureResult.
                if (loaded !is FailureResult) {
                    filtered = try {
                        val list = ArrayList<Any?>()
                        for (item in loaded as Iterable<*>) {
                            // The comparison uses String equals, so only an exact match of the
                            // category is kept.
                            if ((item as PagTemplate).category == "\u6781\u7b80\u8d28\u611f") {
                                list.add(item)
                            }
                        }
                        list
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // On success the filtered list replaces the templates state and an info line with
                // the count is logged; an empty list is still published.
                if (filtered !is FailureResult) {
                    val templates = filtered as List<*>
                    (model._templates as StateHolderImpl<*>).updateState(null, templates)
                    val logger = AppLog.logger
                    val message = "\u672c\u5730\u7cbe\u9009\u6a21\u677f\u52a0\u8f7d\u5b8c\u6bd5: \u5171 " + templates.size +
                        " \u4e2a\u6a21\u677f\uff0c\u8fc7\u6ee4\u6761\u4ef6\u4e3a [\u6781\u7b80\u8d28\u611f]"
                    Log.i(logger.tag, message)
                }
                // On failure the templates state is reset to EmptyListValue.INSTANCE, so the
                // screen does not keep a stale list from an earlier load.
                val error = ResultOps.exceptionOrNull(filtered)
                if (error != null) {
                    val logger = AppLog.logger
                    Log.e(logger.tag, "\u672c\u5730\u6a21\u677f\u52a0\u8f7d\u5931\u8d25", error)
                    (model._templates as StateHolderImpl<*>).updateState(null, EmptyListValue.INSTANCE)
                }
                (model._isLoading as StateHolderImpl<*>).updateState(null, false)
                outcome
            }
            // Runs without suspending and returns Unit; the boolean argument selects between
            // loading a next page and resetting the repository and loading the first page.
            26 -> {
                val model = payload as MediaPickerViewModel
                // here [state] carries the boolean argument
                val flag = state
                ResultChecks.throwOnFailure(result)
                val skipNext = subject as BoolBox
                // With the flag true, one pending skip in the BoolBox is consumed; only when none
                // is pending does the next page load.
                if (flag) {
                    if (skipNext.value) {
                        skipNext.value = false
                    } else {
                        model.mediaRepository.loadNextPage()
                    }
                } else {
                    // A reset clears the skip flag, empties the loaded ids, items and pending
                    // pages, sets the media state to EmptyEntries, the count to 0 and the page
                    // index to 0, then loads the first page.
                    skipNext.value = false
                    val repository = model.mediaRepository
                    repository.loadedIds.clear()
                    repository.loadedItems.clear()
                    repository.pendingPages.clear()
                    repository.mediaState.updateState(null, EmptyEntries.INSTANCE)
                    repository.countState.updateState(null, 0)
                    repository.pageIndex.set(0)
                    repository.loadFirstPage()
                }
                outcome
            }
            // Runs the block under the scroll state's mutex at user-input priority and returns
            // Unit after it finishes.
            27 -> {
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val mutex = (subject as ScrollStateHolder).mutex
                    val block = payload as BinaryLambda<Any?, Any?, Any?>
                    state = true
                    if (mutex.mutate(priority, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Invokes the block with the text classifier and returns the block's result.
            28 -> {
                val resumed = state
                // Starts as null, so a null classifier makes the body return null without calling
                // the block.
                var value: Any? = null
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = subject as TextClassifier?
                    if (classifier != null) {
                        val block = payload as BinaryLambda<Any?, Any?, Any?>
                        state = true
                        value = block.invoke(classifier, this)
                        if (value === suspended) {
                            value = suspended
                        }
                    }
                }
                value
            }
            else -> {
                // Collects the node's interaction source with a RippleInteractionCollector that
                // shares a fresh pending list, value box, flag and the invocation scope.
                val node = payload as RippleNode
                val scope = subject as CoroutineScope?
                val resumed = state
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // These holders are created per start, so each collection begins with an empty
                    // pending list and fresh flag and value boxes.
                    val pending = ArrayList<Any?>()
                    val holder = ValueBox()
                    val flag = BoolBox()
                    val interactions = (node.interactionSource as DefaultInteractionSource).interactions
                    val collector = RippleInteractionCollector(flag, node, pending, holder, scope)
                    // The scope is read into a local before subject is cleared, so the collector
                    // keeps it while the instance drops its reference.
                    subject = null
                    state = true
                    interactions.collect(collector, this)
                    // Returns COROUTINE_SUSPENDED whatever collect returned, as variant 5 does.
                    outcome = suspended
                }
                outcome
            }
        }
    }
}
