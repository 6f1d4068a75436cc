/*
 * Runs twelve unrelated two-argument suspend bodies from one class, and variant chooses which body
 * create, invoke and invokeSuspend execute. invoke casts its arguments, builds a fresh instance
 * through create and starts that instance's invokeSuspend with Unit. Each body reads its inputs
 * from two fixed captures and two mutable slots. Before a suspending call it sets hasSuspended and
 * leaves in the slots whatever the resumed call reads, so the next invokeSuspend skips setup and
 * continues from the delivered result. The bodies collect a flow, request a rectangle, load effect
 * data and fonts, loop over drag and pointer events, attach players to views and run tap gestures.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.engine.NativeCinemagraphRenderer
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel
import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several two-argument suspend lambda bodies sharing one class; [variant] selects the body.
 * [hasSuspended] is set once the body has suspended, so the next call resumes it.
 */
class MergedSuspendLambda2 : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    /**
     * Set just before each suspending call. When invokeSuspend runs again with this true, the
     * setup is skipped and resumeValue is taken as that call's result, after throwOnFailure
     * rethrows a failure.
     */
    @JvmField
    var hasSuspended: Boolean = false

    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 10 have their own branch,
     * and any other value runs the last branch.
     */
    @JvmField
    val variant: Byte

    /**
     * captureFirst and captureSecond never change after construction. create passes them on to
     * every new instance.
     */
    @JvmField
    val captureFirst: Any?

    @JvmField
    val captureSecond: Any?

    @JvmField
    var slotFirst: Any? = null

    /**
     * slotFirst and slotSecond carry arguments and locals across a suspension. Some bodies store
     * values here before suspending so the resumed call can reload them.
     */
    @JvmField
    var slotSecond: Any? = null

    /**
     * Used for variants 0, 1, 2, 9 and 10, where both slots come from the caller.
     */
    constructor(
        slotSecond: Any?,
        slotFirst: Any?,
        captureFirst: Any?,
        captureSecond: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        // The first parameter goes to slotSecond and the second to slotFirst, which matches the
        // order in which create passes them.
        this.variant = variant
        this.slotSecond = slotSecond
        this.slotFirst = slotFirst
        this.captureFirst = captureFirst
        this.captureSecond = captureSecond
    }

    /**
     * Returns a new instance with the same variant and captures. The argument value goes into
     * slotFirst for variants 3, 8 and 11, and into slotSecond for variants 4 to 7. Variants 0, 1,
     * 2, 9 and 10 ignore value and reuse this instance's slots. A slot holding another type fails
     * the cast with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        when (variant.toInt()) {
            // For variant 0 the value argument, which invoke casts to CoroutineScope, is not
            // stored. The new instance gets this instance's source and target.
            0 -> MergedSuspendLambda2(slotSecond as FlowSource?, slotFirst as CollectTarget?, captureFirst as StateRef?, captureSecond as AuxRef?, completion, 0)
            1 -> MergedSuspendLambda2(slotSecond as RequestTarget?, slotFirst as RectValue?, captureFirst as RectCalculator?, captureSecond as BoundsSnapshot?, completion, 1)
            2 -> MergedSuspendLambda2(slotSecond as CinemagraphUiState?, slotFirst as RendererHolder?, captureFirst as Context?, captureSecond as CinemagraphViewModel?, completion, 2)
            // Here the value argument is the delta callback. slotSecond stays null until the body
            // saves the event holder before receiving.
            3 -> MergedSuspendLambda2(captureFirst as ObjectHolder?, captureSecond as DragGestureNode?, completion, 3).also { it.slotFirst = value }
            // slotFirst must hold the block this body invokes, and the drag scope handle from
            // invoke lands in slotSecond.
            4 -> MergedSuspendLambda2(slotFirst as BinaryLambda<Any?, Any?, Any?>?, captureFirst as DraggableNode?, captureSecond as DragOrientation?, completion, 4).also { it.slotSecond = value }
            5 -> MergedSuspendLambda2(slotFirst as DraggableNode?, captureFirst as DragStoppedEvent?, captureSecond as DragOrientation?, completion, 5).also { it.slotSecond = value }
            // captureSecond is left uncast because variant 6 stores either an arbitrary completion
            // value or the Sentinels.EMPTY marker there.
            6 -> MergedSuspendLambda2(slotFirst as SignalTarget?, captureFirst as Continuation<Any?>?, captureSecond, completion, 6).also { it.slotSecond = value }
            7 -> MergedSuspendLambda2(slotFirst as ArrayList<*>?, captureFirst as FontListFontFamilyTypefaceAdapter?, captureSecond as FontLoadContext?, completion, 7).also { it.slotSecond = value }
            // The ProduceScope from invoke becomes slotFirst, and the body later moves it to
            // slotSecond before suspending.
            8 -> MergedSuspendLambda2(captureFirst as Context?, captureSecond as Uri?, completion, 8).also { it.slotFirst = value }
            // slotSecond may hold null here, and the body treats a missing player as a separate
            // path.
            9 -> MergedSuspendLambda2(slotSecond as PlayerHandle?, slotFirst as View?, captureFirst as BinaryLambda<Any?, Any?, Any?>?, captureSecond as BinaryLambda<Any?, Any?, Any?>?, completion, 9)
            10 -> MergedSuspendLambda2(slotSecond as TextFieldDecoratorModifierNode?, slotFirst as PressState?, captureFirst as PointerInputScope?, captureSecond as TapCallback?, completion, 10)
            else -> MergedSuspendLambda2(captureFirst as DragSession?, captureSecond as ObjectHolder?, completion, 11).also { it.slotFirst = value }
        }

    /**
     * Each call runs the body on a fresh instance from create, so this instance's slots and
     * hasSuspended are left untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passing Unit as the resume value starts the new instance on its setup path, because its
        // hasSuspended begins false.
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> {
                (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
                // The body's return value is dropped for variant 0, so the caller always sees
                // COROUTINE_SUSPENDED.
                COROUTINE_SUSPENDED
            }
            // From variant 1 on, invoke returns what invokeSuspend returned. The caller sees Unit
            // when the body finished and COROUTINE_SUSPENDED when it is waiting.
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            2 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            // The first argument's type differs by variant: a callback for 3, a drag scope for 4,
            // a signal kind for 6. A wrong type fails this cast before create runs.
            3 -> (create(p1 as UnaryLambda?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            4 -> (create(p1 as DragScopeHandle?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            5 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            6 -> (create(p1 as SignalKind?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            7 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            8 -> (create(p1 as ProduceScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            9 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            10 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
            else -> (create(p1 as ScrollReceiver?, p2 as Continuation<Any?>?) as MergedSuspendLambda2).invokeSuspend(unit)
        }
    }

    /**
     * Called once with Unit by invoke, then again with each result that a suspended call delivers.
     * Most bodies either finish and return Unit, or return COROUTINE_SUSPENDED after leaving in
     * the slots what their resumed call needs.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // result starts as COROUTINE_SUSPENDED and the setup path never changes it, so
                // variant 0 reports a suspension even when collect returns at once.
                var result: Any? = suspended
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        throw NothingFailures.fromResult(resumeValue)
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    result = null
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val source = slotSecond as FlowSource
                    val target = slotFirst as CollectTarget
                    val stateRef = captureFirst as StateRef
                    val auxRef = captureSecond as AuxRef
                    // The collector is built from target and both captures. collect gets this
                    // instance as its continuation, and its return value is not read.
                    val collector = ForwardingCollector(target, stateRef, auxRef)
                    hasSuspended = true
                    source.collect(collector, this)
                }
                return result
            }
            1 -> {
                // The rectangle target is read from slotFirst on both paths, although only the
                // setup path uses it.
                val target = slotFirst as RectValue
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val requester = slotSecond as RequestTarget
                    val calculator = captureFirst as RectCalculator
                    val bounds = captureSecond as BoundsSnapshot
                    // offset and size each hold two values in one long. size is compared after the
                    // mask clears the top bit of each 32-bit half, while offset is compared as it
                    // stands. A rectangle is built only if neither matches.
                    val offset = bounds.offset
                    val size = bounds.size
                    var rect: RectValue? = null
                    // 9205357640488583168L is the packed "unspecified" value
                    if ((0x7fffffff7fffffffL and size) != 9205357640488583168L
                        && offset != 9205357640488583168L
                    ) {
                        rect = RectFactory.create(size, offset)
                    }
                    // calculate gets the built rectangle and the target from slotFirst, and its
                    // result becomes the request passed on below.
                    val request = calculator.calculate(rect!!, target)
                    // Set before the request so that, if it suspends, the next call takes the
                    // resume path.
                    hasSuspended = true
                    // Only a COROUTINE_SUSPENDED return changes result. Any other return leaves
                    // Unit, and the body is done.
                    if (RequestTarget.requestWithDefaults(requester, target, request, null, null, this, 12) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            2 -> {
                val holder = slotFirst as RendererHolder
                // The renderer is fetched from the holder before the branch, so slotFirst must
                // hold the holder on both the first and the resumed call.
                val renderer: NativeCinemagraphRenderer = holder.renderer
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // With no selected effect, both sprite bitmaps are cleared at once and Unit is
                    // returned without suspending.
                    val selectedEffectId = (slotSecond as CinemagraphUiState).effectsState.selectedEffectId
                    // selectedEffectId is read from the UI state in slotSecond, and only on the
                    // setup path.
                    if (selectedEffectId != null) {
                        val dispatcher = BackgroundDispatcher.INSTANCE
                        // The task receives the selected effect id, the context, the view model
                        // and the renderer holder.
                        val task = EffectTaskLambda(selectedEffectId, captureFirst as Context,
                            captureSecond as CinemagraphViewModel, holder, null, 1)
                        hasSuspended = true
                        // EffectTaskLambda runs on BackgroundDispatcher. This body suspends until
                        // it finishes, and the resumed call only checks the result for failure.
                        if (CoroutineCalls.runWith(dispatcher, task, this) == suspended) {
                            result = suspended
                        }
                    } else {
                        renderer.setDispersionSpriteBitmap(null)
                        renderer.setSparkleSpriteBitmap(null)
                    }
                }
                return result
            }
            3 -> {
                // eventRef must already hold the first event when the body starts, because the
                // loop reads it before anything is received.
                val eventRef = captureFirst as ObjectHolder
                val onDelta = slotFirst as UnaryLambda
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the holder is reloaded from slotSecond, where the setup saved
                    // eventRef, because locals of the earlier call do not survive the suspension.
                    val holder = slotSecond as ObjectHolder
                    ResultChecks.throwOnFailure(resumeValue)
                    // resumeValue is the event the channel delivered. It is written through the
                    // holder saved in slotSecond, which is the same object as eventRef.
                    holder.element = resumeValue as DragEvent?
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                }
                // Feed delta events to the callback until a stop or cancel event arrives
                while (true) {
                    val event = eventRef.element
                    // Only a stop or cancel event ends the loop with Unit. The only other way out
                    // is suspending on receive.
                    if (event is DragStoppedEvent || event is DragCancelledEvent) {
                        break
                    }
                    // Events that are neither terminal nor deltas are skipped without reaching the
                    // callback.
                    val delta: DragDeltaEvent? = if (event is DragDeltaEvent) event else null
                    if (delta != null) {
                        // Each delta reaches onDelta before the next event is awaited, so deltas
                        // are handled one at a time in arrival order.
                        onDelta.invoke(delta)
                    }
                    val channel = (captureSecond as DragGestureNode).channel
                    val next: DragEvent?
                    if (channel != null) {
                        // These are saved before receive so the resumed call can read the callback
                        // from slotFirst and the event holder from slotSecond.
                        slotFirst = onDelta
                        slotSecond = eventRef
                        hasSuspended = true
                        // receive either returns the next event at once, or returns
                        // COROUTINE_SUSPENDED and delivers the event later through resumeValue.
                        val received = channel.receive(this)
                        if (received == suspended) {
                            result = suspended
                            // Leaving the loop with COROUTINE_SUSPENDED lets the resumed call
                            // re-enter it with the received event.
                            break
                        }
                        next = received as DragEvent?
                    } else {
                        next = null
                    }
                    // An event received without suspending is stored here and tested at once by
                    // the loop, so a run of ready events is handled in one call.
                    eventRef.element = next
                }
                return result
            }
            4 -> {
                // The drag scope comes from slotSecond, which create filled with the invoke
                // argument.
                val dragScope = slotSecond as DragScopeHandle
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // block comes from slotFirst, the value create copied over from the creating
                    // instance.
                    val block = slotFirst as BinaryLambda<Any?, Any?, Any?>
                    val node = captureFirst as DraggableNode
                    val orientation = captureSecond as DragOrientation
                    // The handler wraps the drag scope, the node and the orientation. block runs
                    // with it, with this instance as its continuation.
                    val handler = DragHandlerLambda(dragScope, node, orientation, 10)
                    slotSecond = null
                    hasSuspended = true
                    if (block.invoke(handler, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            5 -> {
                // The node comes from slotFirst and the scope from slotSecond, where create put
                // the invoke argument.
                val node = slotFirst as DraggableNode
                val scope = slotSecond as CoroutineScope
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val onStopped = node.onDragStopped
                    // The stop velocity goes through reverseIfNeeded before one axis is picked.
                    // Vertical takes the y component, and every other orientation takes x.
                    val velocity = DraggableNode.`_access$reverseIfNeeded_AH228Gc`(node,
                        (captureFirst as DragStoppedEvent).velocity)
                    val orientation = captureSecond as DragOrientation
                    val amount = if (orientation == DragOrientation.Vertical) VelocityPacking.yOf(velocity) else VelocityPacking.xOf(velocity)
                    slotSecond = null
                    hasSuspended = true
                    // onDragStopped gets the scope, the single-axis velocity and this instance.
                    // Only a suspension changes result from Unit.
                    if (onStopped.invoke(scope, amount, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            6 -> {
                // The continuation that ordinal 0 sends and ordinal 2 completes is fixed at
                // construction.
                val completion = captureFirst as Continuation<Any?>
                // slotSecond holds the SignalKind from invoke and is read on both paths.
                val kind = slotSecond as SignalKind
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                        return unit
                    }
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // Kind ordinal 0 sends to the target and may suspend. Ordinal 1 does nothing.
                    // Ordinal 2 completes directly. Any other ordinal goes to noWhenBranch.
                    val ordinal = kind.ordinal
                    if (ordinal == 0) {
                        val target = slotFirst as SignalTarget
                        slotSecond = null
                        hasSuspended = true
                        // send gets the stored continuation and this instance. If it finishes
                        // without suspending, the body returns Unit at once.
                        if (target.send(completion, this) == suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (ordinal == 1) {
                        return unit
                    }
                    if (ordinal == 2) {
                        // The identity check against Sentinels.EMPTY decides between completeEmpty
                        // and completing with the stored value. A value that merely equals the
                        // marker does not count.
                        if (captureSecond === Sentinels.EMPTY) {
                            completion.completeEmpty()
                            return unit
                        }
                        // Any value other than the marker object itself, null included, is passed
                        // to completeWith.
                        completion.completeWith(captureSecond)
                        return unit
                    }
                    Failures.noWhenBranch()
                }
                return null
            }
            7 -> {
                val scope = slotSecond as CoroutineScope
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // The font list comes from slotFirst and the scope from slotSecond, where
                    // create stored the invoke argument.
                    val fonts = slotFirst as ArrayList<*>
                    // Drop repeated fonts before loading
                    val seen = SeenSet(fonts.size)
                    val unique = ArrayList<Any?>(fonts.size)
                    val size = fonts.size
                    for (index in 0 until size) {
                        val font = fonts[index]
                        if (seen.add(font as androidx.compose.ui.text.font.anamorphicArray)) {
                            unique.add(font)
                        }
                    }
                    val adapter = captureFirst as FontListFontFamilyTypefaceAdapter
                    val loadContext = captureSecond as FontLoadContext
                    val jobs = ArrayList<Any?>(unique.size)
                    val uniqueSize = unique.size
                    // One async job is started in scope per unique font, and awaitAll then waits
                    // for all of them together.
                    for (index in 0 until uniqueSize) {
                        val font = unique[index] as androidx.compose.ui.text.font.anamorphicArray
                        // Each job runs an AsyncTaskLambda with the adapter, that font and the
                        // load context, and jobs keeps them in the order of unique.
                        jobs.add(CoroutineCalls.startAsync(scope, null,
                            AsyncTaskLambda(adapter, font, loadContext, null, 17), 3))
                    }
                    slotSecond = null
                    hasSuspended = true
                    // awaitAll's value is not used. The body returns Unit once every job is done,
                    // either now or on the resumed call.
                    if (AwaitHelpers.awaitAll(jobs, this) == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            8 -> {
                // scope is later cast to ProduceScopeImpl for setValue, so the produce scope from
                // invoke must be that implementation or the final step fails with
                // ClassCastException.
                var scope = slotFirst as ProduceScope
                val resuming = hasSuspended
                val value: Any?
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // slotFirst was cleared during setup, so the resumed call must take the scope
                    // from slotSecond.
                    scope = slotSecond as ProduceScope
                    ResultChecks.throwOnFailure(resumeValue)
                    value = resumeValue
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val dispatcher = BackgroundDispatcher.INSTANCE
                    // The loader gets the context and URI captured at construction and runs on the
                    // background dispatcher.
                    val loader = UriLoadLambda(captureFirst as Context, captureSecond as Uri, null, 1)
                    // Clearing slotFirst leaves the scope only in slotSecond while the body is
                    // suspended.
                    slotFirst = null
                    // The produce scope moves from slotFirst to slotSecond before suspending, and
                    // the resumed call reads it from slotSecond.
                    slotSecond = scope
                    hasSuspended = true
                    // Whether runWith returns the value directly or the value arrives on resume,
                    // the loaded value always reaches setValue before Unit is returned.
                    value = CoroutineCalls.runWith(dispatcher, loader, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                (scope as ProduceScopeImpl).setValue(value)
                return unit
            }
            9 -> {
                // captureFirst is the attach callback and captureSecond the detach callback. Both
                // are invoked with a player and the view.
                val onDetach = captureSecond as BinaryLambda<Any?, Any?, Any?>
                val view = slotFirst as View
                val player = slotSecond as PlayerHandle?
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    // With a player the body never suspends. It may detach the old tag player and
                    // attach the new one, then returns Unit.
                    if (player != null) {
                        val tag = view.tag
                        // A tag that is not a PlayerHandle, null included, is treated as no
                        // previous player.
                        val previous: PlayerHandle? = if (tag is PlayerHandle) tag else null
                        // Compared with equals, so a tag equal to the new player is not detached.
                        // onDetach only runs when the previous player passes the same flag check
                        // as the new one.
                        if (previous != null && previous != player) {
                            val previousImpl = previous as androidx.media3.exoplayer.anamorphicArray
                            previousImpl.anamorphicStream()
                            if (previousImpl.anamorphicStream.anamorphic.anamorphic.get(27)) {
                                onDetach.invoke(previous, view)
                            }
                        }
                        // The new player is cast and checked even when it equals the previous tag
                        // player.
                        val playerImpl = player as androidx.media3.exoplayer.anamorphicArray
                        playerImpl.anamorphicStream()
                        // The new player is attached and stored as the view tag only if its flag
                        // check passes. Otherwise the tag keeps whatever it held.
                        if (playerImpl.anamorphicStream.anamorphic.anamorphic.get(27)) {
                            (captureFirst as BinaryLambda<Any?, Any?, Any?>).invoke(player, view)
                            // The tag is set only after the attach callback returns, so a later
                            // run sees this player as the previous one.
                            view.tag = player
                        }
                    } else {
                        // With no player, ViewTaskLambda runs on the main dispatcher instead, and
                        // the view is passed to it together with onDetach.
                        val dispatcher = MainDispatchers.main
                        // The task gets the view and the detach callback. hasSuspended is set
                        // before runWith, so a suspension resumes through the check-only path.
                        val task = ViewTaskLambda(view, onDetach, null, 13)
                        hasSuspended = true
                        if (CoroutineCalls.runWith(dispatcher, task, this) == suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }
            10 -> {
                // The node comes from slotSecond and supplies the interaction source that the
                // press lambda uses.
                val node = slotSecond as TextFieldDecoratorModifierNode
                var result: Any? = unit
                val resuming = hasSuspended
                if (resuming) {
                    if (resuming) {
                        ResultChecks.throwOnFailure(resumeValue)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(resumeValue)
                    val interactionSource = node.interactionSource
                    val pressState = slotFirst as PressState
                    val scope = captureFirst as PointerInputScope
                    val onTap = captureSecond as TapCallback
                    // nodeCallback wraps the node and is handed to the tap lambda together with
                    // onTap and pressState.
                    val nodeCallback = NodeCallbackLambda(node, 12)
                    // Set before the tap-gesture scope starts, so any suspension inside it resumes
                    // through the resume path.
                    hasSuspended = true
                    val press = PressLambda(interactionSource, pressState, null)
                    // The press and tap lambdas share one pressState, so a press started by one is
                    // seen by the other.
                    val tap = TapLambda(onTap, pressState, nodeCallback, 24)
                    // The press gesture scope wraps the same pointer input scope that the tap
                    // gesture lambda receives.
                    val pressScope = PressGestureScopeImpl(scope)
                    // runScoped runs the tap gesture lambda with this instance as its
                    // continuation. Only a suspension changes result from Unit.
                    val outcome = ScopeCalls.runScoped(TapGestureLambda(scope, press, tap, pressScope, null), this)
                    if (outcome == suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                // eventRef must hold a PointerSample before the first call, because the setup path
                // casts it at once. receiver comes from slotFirst on both paths.
                val eventRef = captureSecond as ObjectHolder
                val session = captureFirst as DragSession
                val receiver = slotFirst as ScrollReceiver
                val resuming = hasSuspended
                var holder: ObjectHolder
                var next: Any?
                if (resuming) {
                    if (!resuming) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    holder = slotSecond as ObjectHolder
                    ResultChecks.throwOnFailure(resumeValue)
                    // The resumed value is the next event, and the top of the loop writes it into
                    // the holder.
                    next = resumeValue
                } else {
                    // The first sample is scrolled before any waiting happens. If it is already
                    // finished, the body returns without suspending.
                    ResultChecks.throwOnFailure(resumeValue)
                    val position = (eventRef.element as PointerSample).position
                    val converted = session.scrollLogic.convert(position)
                    val scrollLogic = session.scrollLogic
                    val adjusted = scrollLogic.adjust(converted)
                    // scrollBy gets 1 and the adjusted offset. Its result is converted but not
                    // used, so only the scroll itself has an effect.
                    scrollLogic.convert(receiver.scrollBy(1, adjusted))
                    if ((eventRef.element as PointerSample).finished) {
                        return unit
                    }
                    val events = session.events
                    // receiver and eventRef are saved before runScoped, so a resumed call can
                    // reload them from slotFirst and slotSecond.
                    slotFirst = receiver
                    slotSecond = eventRef
                    hasSuspended = true
                    next = ScopeCalls.runScoped(AsyncTaskLambda(events, null, 22), this)
                    if (next == suspended) {
                        return suspended
                    }
                    // When runScoped returns an event without suspending, the loop below handles
                    // it in this same call.
                    holder = eventRef
                }
                while (true) {
                    // Both paths leave holder pointing at eventRef, so the received event replaces
                    // the current sample before it is read on the next line.
                    holder.element = next
                    // The sample is re-read from eventRef, which holder has just updated.
                    val sample = eventRef.element as PointerSample
                    // tracker and scrollLogic are read from the session on every pass rather than
                    // kept across passes.
                    val tracker = session.tracker
                    val scrollLogic = session.scrollLogic
                    val uptime = sample.uptime
                    // The current sample's position feeds the x and y trackers with its uptime
                    // before any pending event is merged.
                    val position = sample.position
                    // Position is packed as two float bit patterns: x in the high half, y in the low half
                    (tracker.xTracker as AxisTracker)
                        .addSample(java.lang.Float.intBitsToFloat((position shr 32).toInt()), uptime)
                    (tracker.yTracker as AxisTracker)
                        .addSample(java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt()), uptime)
                    // At most one pending event is merged into the current sample per pass. The
                    // pending event is fed to the trackers first, so its motion counts toward
                    // velocity even though only the merged sample is scrolled.
                    val pending = DragSession.nextPending(session.events)
                    if (pending != null) {
                        val pendingTracker = session.tracker
                        val pendingUptime = pending.uptime
                        val pendingPosition = pending.position
                        (pendingTracker.xTracker as AxisTracker)
                            .addSample(java.lang.Float.intBitsToFloat((pendingPosition shr 32).toInt()), pendingUptime)
                        (pendingTracker.yTracker as AxisTracker)
                            .addSample(java.lang.Float.intBitsToFloat((pendingPosition and 0xffffffffL).toInt()),
                                pendingUptime)
                        // After merging, eventRef holds the combined sample, and the finished
                        // check below reads that sample.
                        eventRef.element = (eventRef.element as PointerSample).mergedWith(pending)
                    }
                    // Convert then adjust, the same order as the first scroll, so the initial and
                    // later samples are scaled alike.
                    val adjusted = scrollLogic.adjust(scrollLogic.convert((eventRef.element as PointerSample).position))
                    scrollLogic.convert(receiver.scrollBy(1, adjusted))
                    // A finished sample ends the body with Unit right after its scroll, without
                    // waiting for more events.
                    if ((eventRef.element as PointerSample).finished) {
                        return unit
                    }
                    val events = session.events
                    slotFirst = receiver
                    slotSecond = eventRef
                    hasSuspended = true
                    // This is the same wait as in setup. An immediate result loops back without
                    // suspending, and a suspension leaves through the break.
                    next = ScopeCalls.runScoped(AsyncTaskLambda(events, null, 22), this)
                    if (next == suspended) {
                        break
                    }
                    // holder is reset to eventRef, so the next pass writes the received event into
                    // the same holder.
                    holder = eventRef
                }
                // Reached only through the break, after runScoped reported a suspension. Every
                // other exit returns unit when the sample is finished.
                return suspended
            }
        }
    }

    /**
     * Used for variants 4 to 7. create fills slotSecond with the invoke argument afterwards.
     */
    constructor(
        slotFirst: Any?,
        captureFirst: Any?,
        captureSecond: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        this.slotFirst = slotFirst
        this.captureFirst = captureFirst
        this.captureSecond = captureSecond
    }

    /**
     * Used for variants 3, 8 and 11. create fills slotFirst with the invoke argument afterwards.
     */
    constructor(
        captureFirst: Any?,
        captureSecond: Any?,
        completion: Continuation<Any?>?,
        variant: Byte
    ) : super(2, completion) {
        // Both slots start null here. slotSecond is filled only by bodies that save state before
        // suspending, such as 3, 8 and the last branch.
        this.variant = variant
        this.captureFirst = captureFirst
        this.captureSecond = captureSecond
    }
}
