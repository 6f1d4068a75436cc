/*
 * Implements six suspend-lambda bodies as one hand-written state machine: the variant byte picks
 * the body, and label records where a suspended body resumes. A caller invokes an instance with
 * two arguments; invoke casts them, create builds a fresh copy bound to the given continuation,
 * and invokeSuspend runs that copy until it finishes or returns COROUTINE_SUSPENDED. On resumption
 * invokeSuspend is entered again with the outcome of the call that suspended, checks it with
 * ResultChecks.throwIfFailure, and continues from label. The primary and secondary fields keep
 * values that must survive a suspension, and their meaning differs per variant; captured holds the
 * body's fixed input.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.runtime.State
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/**
 * Message passed to Errors.illegalState when invokeSuspend sees a label value its variant never
 * sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"
/**
 * Message used by variant 0 when the read yields an uninitialized or pending state instead of
 * data.
 */
private const val STORE_BUG_ERROR =
    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
/**
 * Target of the variant 5 request; it is parsed into the builder's URL before the body is set.
 */
private const val VIP_DETAIL_URL = "https://api.app-backend.example/user/vip_detail"

/**
 * Several coroutine bodies sharing one class; [variant] selects the body that runs.
 */
class CoroutineTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the current body: each variant sets it just before a call that may suspend,
     * and any value the variant does not expect goes to Errors.illegalState with RESUME_ERROR.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Selects the body in create and invokeSuspend: 0 store read and follow, 1 forward source to
     * target, 2 gate then block, 3 toolbar action, 4 event loop, and any other value the VIP
     * detail request.
     */
    @JvmField
    val variant: Byte

    /**
     * Per-variant slot: the sink in variant 0, the source flow in 1, the scope in 2 and 4, the
     * toolbar node in 3 and the first request string in 5; variants 0 and 2 set it to null before
     * their final call.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Fixed input of the body: the store (0), target (1), block (2), toolbar action (3), event
     * loop (4) or second request string (5).
     */
    @JvmField
    val captured: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * General constructor, used by create for variants 1 and 5, where secondary carries the
     * coroutine context or the UserApi; in variants 0, 3 and 4 secondary instead holds state saved
     * across a suspension.
     */
    constructor(secondary: Any?, primary: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Byte) :
        super(2, completion) {
        this.variant = variant
        this.secondary = secondary
        this.primary = primary
        this.captured = captured
    }

    /**
     * Variant 2: the gate goes into secondary and the block into captured; primary, the scope, is
     * set by create afterwards.
     */
    constructor(gate: Gate, action: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.variant = 2
        this.secondary = gate
        this.captured = action
    }

    /**
     * Used by create for variants 0 and 4, which then store the invoke argument in primary.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.captured = captured
    }

    /**
     * Variant 3: the node is primary and is never reassigned, because each resumption reads it
     * again.
     */
    constructor(node: TextContextMenuToolbarHandlerNode, action: ToolbarAction, completion: Continuation<Any?>?) :
        super(2, completion) {
        this.variant = 3
        this.primary = node
        this.captured = action
    }

    /**
     * Builds a fresh task for one run, bound to completion and starting at label 0. Variants 0, 2
     * and 4 put value, the first invoke argument, into primary; variants 1, 3 and 5 ignore it and
     * copy this instance's fields. For example, a variant 2 task created with a scope gets
     * secondary = gate, captured = block and primary = scope.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val captured = this.captured
        when (variant.toInt()) {
            0 -> {
                val task = CoroutineTask(captured as StoreCore, completion, 0)
                task.primary = value
                return task
            }
            1 -> return CoroutineTask(
                secondary as CoroutineContext,
                primary as SourceFlow,
                captured as ValueTarget,
                completion,
                1
            )
            2 -> {
                val task = CoroutineTask(secondary as Gate, captured as Function2<Any?, Any?, Any?>, completion)
                task.primary = value
                return task
            }
            3 -> return CoroutineTask(
                primary as TextContextMenuToolbarHandlerNode,
                captured as ToolbarAction,
                completion
            )
            4 -> {
                val task = CoroutineTask(captured as EventLoop, completion, 4)
                task.primary = value
                return task
            }
            else -> return CoroutineTask(
                secondary as UserApi,
                primary as String,
                captured as String,
                completion,
                5
            )
        }
    }

    /**
     * Variant 0 expects a ValueSink as the first argument and every other variant a CoroutineScope; any
     * other type fails the cast. The copy starts with unit as its first outcome.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Any? = Unit
        return when (variant.toInt()) {
            0 -> (create(p1 as ValueSink, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Runs the selected body from label; result starts as the outcome passed in, which is Unit on
     * the first call and the suspended call's value on resumption. Returns COROUTINE_SUSPENDED
     * whenever a callee does, otherwise the body's result.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        val unit: Any? = Unit
        val captured = this.captured
        val suspended = COROUTINE_SUSPENDED
        var result = outcome
        when (variant.toInt()) {
            0 -> {
                // Emits the value read from the store, then forwards the following states.
                val store = captured as StoreCore
                val state = label.toInt()
                val sink: ValueSink
                val current: StoreState?
                when (state) {
                    // Labels 0 and 1 share the check of the read: 0 starts the read, 1 resumes
                    // with its result.
                    0, 1 -> {
                        if (state == 0) {
                            ResultChecks.throwIfFailure(result)
                            sink = primary as ValueSink
                            // Keeps the sink in primary so resumption at label 1 or 2 can cast it
                            // back.
                            primary = sink
                            label = 1
                            // Reads the state by running StoreTask variant 1 in the store scope's
                            // context; that task returns initialization failures as a ReadFailure
                            // instead of throwing.
                            val read = ContextSwitch.runIn(
                                store.scope.coroutineContext,
                                StoreTask(store, null, 1),
                                this
                            )
                            if (read === suspended) {
                                return suspended
                            }
                            result = read
                        } else {
                            sink = primary as ValueSink
                            ResultChecks.throwIfFailure(result)
                        }
                        // Only StoreData is emitted: a ReadFailure rethrows its error, ClosedState
                        // ends without emitting, uninitialized or pending states raise
                        // STORE_BUG_ERROR, and any other value, including null, reaches
                        // Errors.noBranchMatched.
                        current = result as StoreState?
                        if (current !is StoreData) {
                            if (current !is UninitializedState) {
                                if (current is ReadFailure) {
                                    throw current.error
                                }
                                if (current is ClosedState) {
                                    return unit
                                }
                                if (current is PendingState) {
                                    Errors.illegalState(STORE_BUG_ERROR)
                                    return null
                                }
                                Errors.noBranchMatched()
                                return null
                            }
                            Errors.illegalState(STORE_BUG_ERROR)
                            return null
                        }
                        primary = sink
                        // The emitted data is kept in secondary so that resumption at label 2 can
                        // build the follow-up flow from it.
                        secondary = current
                        label = 2
                        if (sink.emit(current.value, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        current = secondary as StoreData
                        sink = primary as ValueSink
                        ResultChecks.throwIfFailure(result)
                    }
                    3 -> {
                        ResultChecks.throwIfFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Builds the flow of later states: the state flow passes through a StoreStep
                // stage, a DropStep stage and a StateStep stage seeded with the emitted data, is
                // wrapped, and gets StoreCompletion as its handler.
                val stateFlow = store.stateHolder.stateFlow as State
                val step = StoreStep(store, null, 1)
                val stage = FlowStage(step, stateFlow)
                val dropStep = DropStep(2, null, 1)
                val droppedStage = FlowStage(stage, dropStep, 2)
                val stateStep = StateStep(current, null, 6)
                val stateStage = FlowStage(droppedStage, stateStep, 1)
                val wrapper = FlowWrapper(stateStage, 0)
                val completionStep = StoreCompletion(store, null)
                val flow = FlowWithHandler(wrapper, completionStep, 0)
                // Clears the saved slots before the last call, since resumption at label 3 needs
                // nothing but the outcome.
                primary = null
                secondary = null
                label = 3
                // A FailingSink is never collected into; its stored error is thrown instead.
                if (sink is FailingSink) {
                    throw sink.error
                }
                if (flow.collectInto(sink, this) === suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                // Collects the source into the target, directly or inside the given context.
                val target = captured as ValueTarget
                val source = primary as SourceFlow
                val context = secondary as CoroutineContext
                val state = label.toInt()
                // Labels 1 and 2 are the two ways the single call can suspend; either way
                // resumption only checks the outcome and finishes.
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultChecks.throwIfFailure(result)
                    return unit
                }
                ResultChecks.throwIfFailure(result)
                // With the base context, collection runs in the current context through a
                // ForwardingSink; any other context gets a ForwardTask run under
                // ContextSwitch.runIn.
                if (Intrinsics.areEqual(context, ContextDefaults.BASE)) {
                    val forwarding = ForwardingSink(target, 0)
                    label = 1
                    if (source.collectInto(forwarding, this) !== suspended) {
                        return unit
                    }
                } else {
                    val task = ForwardTask(source, target, null, 4)
                    label = 2
                    if (ContextSwitch.runIn(context, task, this) !== suspended) {
                        return unit
                    }
                }
                // Reached only when the call just made returned COROUTINE_SUSPENDED.
                return suspended
            }
            2 -> {
                // Waits for the gate, then runs the wrapped block in the scope.
                val scope = primary as CoroutineScope
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val gate = secondary as Gate
                        // The scope is saved in primary so resumption at label 1 still has it.
                        primary = scope
                        label = 1
                        if (gate.awaitReady(this) === suspended) {
                            return suspended
                        }
                    }
                    // After the gate resumes normally, control falls through to run the block.
                    1 -> ResultChecks.throwIfFailure(result)
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        return unit
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val action = captured as Function2<Any?, Any?, Any?>
                // The block gets the scope and this task as its continuation, so its completion
                // resumes this task at label 2.
                primary = null
                label = 2
                if (action.invoke(scope, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            3 -> {
                // Runs the toolbar action between the show and hide callbacks.
                val node = primary as TextContextMenuToolbarHandlerNode
                // failure holds an error from onShow or the action so onHide still runs before it
                // is rethrown; actionDone marks a resumption after the action completed.
                var failure: Throwable? = null
                var actionDone = false
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        try {
                            val onShow = node.onShow
                            // A null onShow goes straight to the action with label still 0.
                            if (onShow != null) {
                                label = 1
                                if (onShow.invoke(this) === suspended) {
                                    return suspended
                                }
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    // Resuming at label 2 means the action returned; actionDone keeps it from
                    // running a second time.
                    2 -> try {
                        ResultChecks.throwIfFailure(result)
                        actionDone = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        ResultChecks.throwIfFailure(result)
                        return unit
                    }
                    // Resumed after onHide ran on the failure path: the error saved in secondary
                    // is rethrown, unless throwIfFailure throws first for a failed onHide.
                    4 -> {
                        val error = secondary as Throwable
                        ResultChecks.throwIfFailure(result)
                        throw error
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // The action runs only when onShow succeeded or was absent and no earlier run of
                // the action completed.
                if (failure == null && !actionDone) {
                    try {
                        val action = captured as ToolbarAction
                        label = 2
                        if (action.perform(node, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // On failure, onHide runs if present with the error saved in secondary across its
                // suspension, then the error is rethrown; an exception from onHide on this path
                // propagates instead.
                if (failure != null) {
                    val onHide = node.onHide
                    if (onHide != null) {
                        secondary = failure
                        label = 4
                        if (onHide.invoke(this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // On success onHide is optional; resumption at label 3 just finishes.
                val onHide = node.onHide
                if (onHide == null) {
                    return unit
                }
                label = 3
                if (onHide.invoke(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            4 -> {
                // Handles events from the channel while the scope stays active.
                val loop = captured as EventLoop
                val scope = primary as CoroutineScope
                // Label 1 resumes with a received event, label 2 after a handled one; both then
                // continue the loop below.
                when (label.toInt()) {
                    0 -> ResultChecks.throwIfFailure(result)
                    1 -> {
                        val pending = secondary as EventLoop
                        val handled = try {
                            ResultChecks.throwIfFailure(result)
                            val event = result as LoopEvent
                            primary = scope
                            secondary = null
                            label = 2
                            pending.handle(event, this)
                        } catch (e: Throwable) {
                            // Any exception from receiving or handling clears activeTask before it
                            // propagates, as does the normal exit below.
                            loop.activeTask = null
                            throw e
                        }
                        if (handled === suspended) {
                            return suspended
                        }
                    }
                    2 -> try {
                        ResultChecks.throwIfFailure(result)
                    } catch (e: Throwable) {
                        loop.activeTask = null
                        throw e
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Runs until the scope's context is no longer active: each turn receives one event
                // from the channel and passes it to handle, suspending at label 1 or 2 when either
                // call does. With two events and then an inactive scope, the order is receive,
                // handle, receive, handle, then the check breaks and activeTask is cleared.
                while (true) {
                    var handled: Any? = null
                    try {
                        if (!ScopeState.isActive(scope.coroutineContext)) {
                            break
                        }
                        val channel = loop.channel
                        // Scope and loop are saved before receive, since resumption at label 1
                        // reads them back.
                        primary = scope
                        secondary = loop
                        label = 1
                        val received = channel.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val event = received as LoopEvent
                        primary = scope
                        secondary = null
                        label = 2
                        handled = loop.handle(event, this)
                    } catch (e: Throwable) {
                        loop.activeTask = null
                        throw e
                    }
                    if (handled === suspended) {
                        return suspended
                    }
                }
                loop.activeTask = null
                return unit
            }
            else -> {
                // Requests the VIP details; a non-success status becomes an exception.
                val state = label.toInt()
                val badReply: Boolean
                when (state) {
                    0, 1 -> {
                        if (state == 0) {
                            ResultChecks.throwIfFailure(result)
                            // Builds the request from the two strings and sends it as JSON to
                            // VIP_DETAIL_URL with the client from UserApi, suspending at label 1
                            // while it executes.
                            val client = (secondary as UserApi).client
                            val request = VipDetailRequest(primary as String, captured as String)
                            val builder = HttpRequestBuilder()
                            builder.method = HttpMethods.REQUEST_METHOD
                            val urlDefaults = UrlDefaults.DEFAULT
                            UrlParser.applyTo(builder.url, VIP_DETAIL_URL)
                            RequestHeaders.setContentType(builder, MediaTypes.JSON)
                            builder.body = request
                            val requestClass = VipDetailRequest::class
                            var requestType: TypeDescriptor? = null
                            // A failing typeOf leaves the descriptor null; BodyTypeInfo still
                            // carries the class.
                            try {
                                requestType = typeOf<VipDetailRequest>()
                            } catch (e: Throwable) {
                                // The type descriptor is optional.
                            }
                            builder.setBodyType(BodyTypeInfo(requestClass, false, requestType))
                            builder.method = HttpMethods.REQUEST_METHOD
                            val call = HttpStatement(builder, client)
                            label = 1
                            result = call.execute(this)
                            if (result === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwIfFailure(result)
                        }
                        val response = result as WebResponse
                        val status = response.status()
                        // Any status other than HttpStatusCode.SUCCESS reads the body as BadReply
                        // at label 3; success reads VipDetailReply at label 2. Resumption at 2 or
                        // 3 restores badReply from the label.
                        if (!Intrinsics.areEqual(status, HttpStatusCode.SUCCESS)) {
                            val responseCall = response.call()
                            val replyClass = BadReply::class
                            var replyType: TypeDescriptor? = null
                            try {
                                replyType = typeOf<BadReply>()
                            } catch (e: Throwable) {
                                // The type descriptor is optional.
                            }
                            val info = BodyTypeInfo(replyClass, false, replyType)
                            label = 3
                            result = responseCall.readBody(info, this)
                            if (result === suspended) {
                                return suspended
                            }
                            badReply = true
                        } else {
                            val responseCall = response.call()
                            val replyClass = VipDetailReply::class
                            var replyType: TypeDescriptor? = null
                            try {
                                replyType = typeOf<VipDetailReply>()
                            } catch (e: Throwable) {
                                // The type descriptor is optional.
                            }
                            val info = BodyTypeInfo(replyClass, false, replyType)
                            label = 2
                            result = responseCall.readBody(info, this)
                            if (result === suspended) {
                                return suspended
                            }
                            badReply = false
                        }
                    }
                    2 -> {
                        ResultChecks.throwIfFailure(result)
                        badReply = false
                    }
                    3 -> {
                        ResultChecks.throwIfFailure(result)
                        badReply = true
                    }
                    else -> {
                        Errors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // A good reply is returned as the lambda's result; a bad one becomes a
                // ServerErrorException carrying its error message.
                if (!badReply) {
                    return result as VipDetailReply
                }
                throw ServerErrorException((result as BadReply).errorMessage())
            }
        }
    }
}
