/*
 * Runs one sheet action on a ColorState as a suspend body that can be resumed. invoke starts a
 * fresh instance with the same state and selector. That instance passes itself as the continuation
 * to the state's expand, hide, show or animateTo, so a later resume re-enters invokeSuspend on it.
 * The started flag is the only mutable state. It separates the first entry, which runs the action,
 * from the resume, which only checks the result and returns unit. The selector fixes which action
 * runs.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
@file:OptIn(ExperimentalMaterial3Api::class)
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Two-argument suspend lambda that runs one action on a [ColorState]; [selector] picks it. */
class StateActionLambda(
    val state: ColorState,
    collector: Continuation<Any?>,
    val selector: Byte
) : SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {
    /**
     * This is false until the first entry starts the action. It is set before the action is called
     * so that, when the action suspends and later resumes this continuation, invokeSuspend takes
     * the resume branch instead of starting the action again. Selector 7 leaves it false when it
     * returns early without showing.
     */
    var started: Boolean = false

    /**
     * The value is ignored, and only collector and selector carry over. Selectors 0 to 9 are
     * copied as they are. Any other byte, including a negative one, becomes 10, which
     * invokeSuspend handles in its else branch, just as the original would.
     */
    override fun create(value: Any?, collector: Continuation<*>): Continuation<Unit> {
        return when (this.selector) {
            0.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 0)
            1.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 1)
            2.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 2)
            3.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 3)
            4.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 4)
            5.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 5)
            6.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 6)
            7.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 7)
            8.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 8)
            9.toByte() ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 9)
            else ->
                    StateActionLambda(this.state, collector as Continuation<Any?>, 10)
        }
    }

    /**
     * Every invoke builds a fresh instance through create, so this instance's started flag is
     * never reused. The fresh instance starts with Unit as its result. The first argument is only
     * type-checked as CoroutineScope?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every selector takes the same path here; the selector only matters inside the fresh
        // instance's invokeSuspend. Its return is passed straight back, so the caller sees either
        // the suspension marker or UnitValue.INSTANCE.
        return when (this.selector) {
            0.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            1.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            2.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            3.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            4.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            5.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            6.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            7.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            8.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            9.toByte() ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
            else ->
                    (create(
                            p1 as CoroutineScope?,
                            p2 as Continuation<UnitValue>
                    ) as StateActionLambda)
                            .invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Selectors 0, 5 and 9 expand; 1, 6, 8 and every other byte hide; 3 shows; 7 shows only
        // from Hidden. Selectors 2 and 4 ask confirmChange about Expanded and then animate there.
        // Each branch has the same two steps: the first entry runs the action, and the resume
        // returns unit.
        when (this.selector) {
            0.toByte() -> {
                // The action's return is compared by identity with this marker. Only the marker
                // means the action suspended and will resume this continuation later.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    // The check runs before started flips, so if it throws, started stays false.
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // Passing this as the continuation lets the state resume into this method when
                    // expand finishes. The marker is handed up to signal suspension; any other
                    // return means expand completed at once.
                    return if (this.state.expand(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                // Once the resumed result passes the check, unit is returned whatever it held.
                return unit
            }
            1.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // This is the same flow as selector 0, but with hide.
                    return if (this.state.hide(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            2.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // confirmChange is asked first, and its answer must be a Boolean or the cast
                    // throws. With &&, a false answer skips animateTo entirely: started is already
                    // true and the branch returns unit without moving the sheet. Only an animateTo
                    // that suspends returns the marker; one that finishes at once falls through to
                    // unit.
                    if (this.state.confirmChange.invoke(SheetValue.Expanded) as
                                    Boolean &&
                                    this.state
                                        .animateTo(
                                                SheetValue.Expanded,
                                                this.state.animationSpec,
                                                this
                                        ) ===
                                            suspended
                    ) {
                        return suspended
                    }
                } else if (this.started) {
                    // This is the resume after animateTo suspended: the result is checked and unit
                    // follows.
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            3.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // This is the same flow as selector 0, with show in place of expand.
                    return if (this.state.show(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            4.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // This is identical to selector 2: it confirms Expanded, then animates with
                    // the state's animationSpec.
                    if (this.state.confirmChange.invoke(SheetValue.Expanded) as
                                    Boolean &&
                                    this.state
                                        .animateTo(
                                                SheetValue.Expanded,
                                                this.state.animationSpec,
                                                this
                                        ) ===
                                            suspended
                    ) {
                        return suspended
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            5.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // This repeats selector 0's expand call.
                    return if (this.state.expand(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            6.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // This repeats selector 1's hide call.
                    return if (this.state.hide(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            7.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    // Only shows when the current value is Hidden.
                    return if ((this.state.dragState.currentValue.value as
                                    SheetValue) !==
                                    SheetValue.Hidden
                    ) {
                        // When the current value is anything but Hidden, nothing runs, started
                        // stays false and the lambda finishes with unit at once. The cast throws
                        // if the current value is not a SheetValue.
                        unit
                    } else {
                        // started is set only on the path that actually calls show, so a resume is
                        // expected only after show suspended.
                        this.started = true
                        if (this.state.show(this) ===
                                        suspended
                        ) {
                            suspended
                        } else {
                            unit
                        }
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            8.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // Selector 8 hides, as 1 and 6 do.
                    return if (this.state.hide(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            9.toByte() -> {
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    // Selector 9 expands, as 0 and 5 do.
                    return if (this.state.expand(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
            else -> {
                // Selector 10, which create gives to every byte outside 0 to 9, hides.
                val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
                val unit = UnitValue.INSTANCE
                if (!this.started) {
                    CoroutineUtils.throwOnFailure(result)
                    this.started = true
                    return if (this.state.hide(this) ===
                                    suspended
                    ) {
                        suspended
                    } else {
                        unit
                    }
                } else if (this.started) {
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    StateErrors.illegalState(
                            "call to 'resume' before 'invoke' with coroutine"
                    )
                    return null
                }
                return unit
            }
        }
    }
}
