/*
 * Tracks one pointer gesture inside an AwaitPointerEventScope until a stop condition is met. Each
 * round awaits a Main-pass event and checks it for stop conditions, then awaits the Final-pass
 * event and checks it for handled changes. It then updates the two ValueHolder2 holders: first
 * holds the tracked change, and second holds the change for the tracked id in the latest event.
 * stage, savedEvent and finished keep the round's position across suspensions, because every
 * resume re-enters invokeSuspend from the top, and the coroutine returns once done becomes
 * non-zero.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

class PointerGestureCoroutine(
    @JvmField val estimator: ExportConfig,
    @JvmField val first: ValueHolder2,
    @JvmField val second: ValueHolder2,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), UnaryFunction<Any?, Any?> {

    /**
     * The Main-pass event, kept while the Final pass is awaited, because the tracking step reads
     * the Main-pass event.
     */
    @JvmField
    var savedEvent: jy4? = null

    /**
     * The done flag, 0 or 1, saved before each suspension.
     */
    @JvmField
    var finished: Int = 0

    /**
     * 0 means not started, 1 means waiting for a Main-pass event and 2 means waiting for the
     * Final-pass event.
     */
    @JvmField
    var stage: Byte = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val c = PointerGestureCoroutine(estimator, first, second, completion)
        c.scope = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as PointerGestureCoroutine).invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pointerScope = scope as AwaitPointerEventScope
        val current = stage.toInt()
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        var done: Int
        lateinit var event: jy4
        var mainResult: Any? = null
        var finalResult: Any? = null
        var hasMainResult: Boolean
        when (current) {
            0 -> {
                CoroutineUtils.checkResult(result)
                done = 0
                if (done != 0) {
                    return VoidResult.anamorphic
                }
                scope = pointerScope
                savedEvent = null
                finished = done
                stage = 1
                mainResult = pointerScope.awaitPointerEvent(ky4.Main, this)
                if (mainResult === pipeline) {
                    return pipeline
                }
                hasMainResult = true
            }
            1 -> {
                done = finished
                CoroutineUtils.checkResult(result)
                mainResult = result
                hasMainResult = true
            }
            // Resuming at stage 2 skips the Main-pass checks and goes straight to the Final-pass
            // handling with the saved event.
            2 -> {
                done = finished
                event = savedEvent as jy4
                CoroutineUtils.checkResult(result)
                finalResult = result
                hasMainResult = false
            }
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        while (true) {
            if (hasMainResult) {
                // Main pass: the gesture ends when every change passes the check, when a change is
                // handled or outside the bounds, or when the event type is 2.
                event = mainResult as jy4
                val changes = event.anamorphic
                val count = changes.size
                var i = 0
                // Sets done only when no change fails isLifted, and an empty change list also ends
                // the gesture. For example, two lifted changes give done = 1, while one unlifted
                // change leaves done unchanged.
                while (true) {
                    if (i >= count) {
                        done = 1
                        break
                    }
                    if (!PointerChecks.isLifted(changes[i] as TouchChange)) {
                        break
                    }
                    i++
                }
                val changes1 = event.anamorphic
                val count1 = changes1.size
                for (j in 0 until count1) {
                    val change = changes1[j] as TouchChange
                    if (change.isHandled() || PointerChecks.isOutside(change, pointerScope.size,
                            pointerScope.extendedTouchPadding)) {
                        done = 1
                        break
                    }
                }
                // Event type 2 also sets triggered on the ExportConfig before ending.
                if (event.anamorphicBinder == 2) {
                    estimator.triggered = true
                    done = 1
                }
                // State is stored before the await so that a resume at stage 2 can rebuild event
                // and done.
                scope = pointerScope
                savedEvent = event
                finished = done
                stage = 2
                finalResult = pointerScope.awaitPointerEvent(ky4.Final, this)
                if (finalResult === pipeline) {
                    return pipeline
                }
            }

            // Final pass: update which change is tracked.
            val finalChanges = (finalResult as jy4).anamorphic
            val finalCount = finalChanges.size
            // Any handled change in the Final pass ends the gesture after this round's tracking
            // update.
            for (i in 0 until finalCount) {
                if ((finalChanges[i] as TouchChange).isHandled()) {
                    done = 1
                    break
                }
            }
            val tracked = first
            // Matching is done against the Main-pass event, not the Final-pass one.
            val matched = PointerEventChecks.matches(event, (tracked.value as TouchChange).touchId)
            val changes = event.anamorphic
            val other = second
            // When the tracked id matches, the first change that is down replaces the value in
            // both holders; if no change is down, the gesture ends.
            if (matched) {
                val count = changes.size
                var i = 0
                var found: Any? = null
                while (true) {
                    if (i >= count) {
                        found = null
                        break
                    }
                    found = changes[i]
                    if ((found as TouchChange).isDown) {
                        break
                    }
                    i++
                }
                val change = found as TouchChange?
                if (change != null) {
                    tracked.value = change
                    other.value = change
                } else {
                    done = 1
                }
            } else {
                // Otherwise second takes the change whose id equals the tracked id, or null if the
                // event has none, and first stays unchanged.
                val count = changes.size
                var i = 0
                while (true) {
                    var found: Any?
                    if (i < count) {
                        found = changes[i]
                        if (!PointerHelper.sameId((found as TouchChange).touchId,
                                (tracked.value as TouchChange).touchId)) {
                            i++
                            continue
                        }
                    } else {
                        found = null
                    }
                    other.value = found
                    break
                }
            }
            if (done != 0) {
                return VoidResult.anamorphic
            }
            // If not done, the state is saved and the next Main-pass event is awaited; when that
            // event is already available, the loop continues without suspending.
            scope = pointerScope
            savedEvent = null
            finished = done
            stage = 1
            mainResult = pointerScope.awaitPointerEvent(ky4.Main, this)
            if (mainResult === pipeline) {
                return pipeline
            }
            hasMainResult = true
        }
    }
}
