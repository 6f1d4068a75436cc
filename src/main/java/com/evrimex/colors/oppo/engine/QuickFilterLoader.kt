/*
 * Suspend lambda that keeps a QuickFilterViewModel subscribed to one data stream chosen by mode.
 * Mode 0 collects the model's categories, and mode 1 collects the preset repository's presets.
 * Each stream goes into a QuickFilterAction built with the same mode. Each invocation creates a
 * fresh copy with the same model and mode and then starts it. The started flag, set before
 * collecting, tells a resumed run that collection is already under way.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class QuickFilterLoader(
    @JvmField val model: QuickFilterViewModel,
    continuation: Continuation<Any?>,
    @JvmField val mode: Byte
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        // The incoming value is not stored; only the mode is carried to the copy, with any nonzero
        // mode becoming 1.
        return when (mode.toInt()) {
            0 -> QuickFilterLoader(model, continuation, 0)
            else -> QuickFilterLoader(model, continuation, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = UnitValue.instance
        
        val coroutine = create(first as CoroutineScope?, second as Continuation<Any?>) as QuickFilterLoader
        coroutine.invokeSuspend(unit)
        
        return suspended
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        
        if (mode.toInt() == 0) {
            // Load categories
            val started = this.started
            if (started) {
                if (!started) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, a failed result is rethrown; any other result falls through to the
                // unreachable call below.
                ResultUtils.throwIfFailure(result)
            } else {
                ResultUtils.throwIfFailure(result)
                
                val flow = model.categories
                val action = QuickFilterAction(model, 0)
                
                this.started = true
                
                if (flow.collect(action, this) === suspended) {
                    return suspended
                }
            }
            // The collection never finishes normally
            Failures.unreachable()
            return null
        } else {
            // Load presets
            var outcome: Any? = suspended
            val started = this.started
            if (started) {
                if (started) {
                    // On resume in mode 1 the result is turned into a throwable and thrown, so
                    // this branch ends only with an exception.
                    throw ResultErrors.toThrowable(result)
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            } else {
                ResultUtils.throwIfFailure(result)
                
                val store = model.presetRepository.store
                val action = QuickFilterAction(model, 1)
                
                this.started = true
                
                // The return value of collect is not checked, and this first run returns the
                // suspension marker held in outcome.
                store.presets.collect(action, this)
            }
            return outcome
        }
    }
}
