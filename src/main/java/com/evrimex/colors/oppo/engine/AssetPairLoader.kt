/*
 * Runs as a hand-written coroutine state machine that fetches two remote assets in parallel and
 * pairs the results. invoke builds a fresh instance through create, which stores the
 * CoroutineScope, then drives invokeSuspend. The label records how far it got: 0 at the start, 1
 * while waiting on the first load, 2 while waiting on the second. Both async jobs start before
 * either is awaited, so the loads overlap. The fields carry the second Deferred and the first
 * result across suspensions.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import renrevik.core.remote.resource.model.RemoteAsset
import kotlin.coroutines.Continuation

/**
 * Starts loading [asset] and [asset1] concurrently and returns both results as an [AnyPair].
 */
class AssetPairLoader(
    @JvmField val assetRepository: RemoteAssetRepository,
    @JvmField val asset: RemoteAsset,
    @JvmField val asset1: RemoteAsset,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Each run gets its own instance, so the label and saved fields start clean; value must be the
     * CoroutineScope that the async calls run in.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val fetchContinuation = AssetPairLoader(
            assetRepository, asset, asset1, completion
        )
        fetchContinuation.scope = value
        return fetchContinuation
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as AssetPairLoader)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val attenuate = scope as CoroutineScope?
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val fetchSecond: DeferredValue?

        when (label) {
            0.toByte() -> {
                coroutine.throwOnFailure(outcome)
                val fetchFirst = CoroutineBuilders.async(
                    attenuate, null,
                    PrimaryAssetLoad(assetRepository, asset, null), 3
                )
                fetchSecond = CoroutineBuilders.async(
                    attenuate, null,
                    SecondaryAssetLoad(assetRepository, asset1, null), 3
                )
                // Fields not needed after resuming are cleared before suspending, and the second
                // Deferred is saved so that label 1 can still await it.
                scope = null
                secondLoad = fetchSecond
                label = 1
                outcome = fetchFirst.awaitValue(this)
                if (outcome == suspended) {
                    return suspended
                }
            }
            1.toByte() -> {
                fetchSecond = secondLoad
                coroutine.throwOnFailure(outcome)
            }
            2.toByte() -> {
                val first = firstExtracted
                coroutine.throwOnFailure(outcome)
                return AnyPair(first, outcome)
            }
            else -> {
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached directly when the first await finished without suspending, or through label 1
        // after resumption; in both cases outcome holds the first asset's result.
        scope = null
        secondLoad = null
        firstExtracted = outcome
        label = 2

        val secondResult = fetchSecond!!.await(this)
        if (secondResult == suspended) {
            return suspended
        }

        return AnyPair(outcome, secondResult)
    }

    @JvmField
    var scope: Any? = null

    @JvmField
    var secondLoad: DeferredValue? = null

    @JvmField
    var firstExtracted: Any? = null

    @JvmField
    var label: Byte = 0
}
