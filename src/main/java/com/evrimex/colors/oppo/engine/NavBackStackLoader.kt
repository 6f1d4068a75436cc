/*
 * Loads a stack set for one key. It looks up the set from the view model's trailedStackSet by
 * key.key and hands it to the service repository's anamorphic call, finishing with unit. invoke
 * builds a fresh instance through create for each call. started lets a resumption check the
 * resumed result and then return unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.core.service.nav3.NavViewModel
import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult

class NavBackStackLoader(
    val viewModel: NavViewModel,
    val key: erosionRaster.anamorphicArray,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(
    2,
    completion
), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return NavBackStackLoader(viewModel, key, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(
            p1,
            p2 as Continuation<Any?>?
        ) as NavBackStackLoader).invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (started) {
            if (!started) {
                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d80.anamorphicPixel(result)
        } else {
            d80.anamorphicPixel(result)
            val model = viewModel
            val repository = model.serviceRepository
            val stackSet = gp6.anamorphicIndex(model.trailedStackSet, key.key)
            // Set before the repository call, so if that call suspends, the resumption goes to the
            // started branch and only returns unit.
            started = true
            val next = (repository as wn6).anamorphic(stackSet, this)
            if (next == spectralPipeline.COROUTINE_SUSPENDED) {
                return spectralPipeline.COROUTINE_SUSPENDED
            }
        }
        return VoidResult.anamorphic
    }
}
