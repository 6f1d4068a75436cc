/*
 * Runs a two-argument suspend lambda that renames a LUT through the updater's lut store, using the
 * id and new title from a RenameLut intent. invoke casts its arguments, makes a fresh copy through
 * create and starts that copy with invokeSuspend, so each call owns its own started flag. The
 * first entry calls renameLut with itself as the continuation and returns COROUTINE_SUSPENDED if
 * that call parks.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RenameLutSuspend(
    val repository: ImageColorsStateUpdater,
    val lut: ImageColorsIntent.RenameLut,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    var started = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return RenameLutSuspend(repository, lut, completion)
    }

    override fun invoke(packet: Any?, completion: Any?): Any? {
        return (create(packet as CoroutineScope, completion as Continuation<Any?>) as RenameLutSuspend)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (started) {
            if (started) {
                // On resume, the delivered value is checked and cast to SuccessResult2, but its
                // content is discarded and the lambda completes with Unit.
                CoroutineUtils.checkResult(value)
                (value as SuccessResult2).value
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            CoroutineUtils.checkResult(value)
            val lutStore = repository.lutStore
            val id = lut.id
            val newTitle = lut.newTitle
            started = true
            // lutStore is cast to LutRepository, so any other type throws ClassCastException
            // before the rename runs. started is already true at this point, so a resume takes the
            // first branch.
            val renameResult = (lutStore as LutRepository).renameLut(id, newTitle, this)
            val pipeline = COROUTINE_SUSPENDED
            if (renameResult == pipeline) {
                return pipeline
            }
        }
        return UnitValue.INSTANCE
    }
}
