/*
 * Runs as a two-argument suspend lambda whose variant byte picks one of four sources on
 * viewer.services: 0 blocks, 1 filters, 2 elements, anything else overlays. invoke builds a fresh
 * instance through create and starts it with invokeSuspend. invokeSuspend then hands that source's
 * anamorphicBinder an AssetStateCollector with the same variant, plus this task as its
 * continuation. The started flag is the only state, and it limits the binding work to the first
 * invokeSuspend call.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

// Coroutine body that collects one of the store's state flows into an AssetStateCollector.
class AssetStateCollectTask(
    val viewer: CinemagraphAssetHolder,
    collector: Continuation<Any?>,
    val variant: Byte,
) : SuspendLambdaBase(2, collector), Function2<Any?, Any?, Any?> {

    /**
     * Every branch does the same thing. o must be a spectralPacket and o1 a Continuation, or the
     * casts throw. The work runs on a new instance, so this one's started flag is never touched,
     * and COROUTINE_SUSPENDED is returned whatever invokeSuspend gave back.
     */
    override fun invoke(o: Any?, o1: Any?): Any? = when (variant) {
        0.toByte() -> {
            (create(o as spectralPacket, o1 as Continuation<Any?>) as AssetStateCollectTask)
                .invokeSuspend(VoidResult.anamorphic)
            spectralPipeline.COROUTINE_SUSPENDED
        }
        1.toByte() -> {
            (create(o as spectralPacket, o1 as Continuation<Any?>) as AssetStateCollectTask)
                .invokeSuspend(VoidResult.anamorphic)
            spectralPipeline.COROUTINE_SUSPENDED
        }
        2.toByte() -> {
            (create(o as spectralPacket, o1 as Continuation<Any?>) as AssetStateCollectTask)
                .invokeSuspend(VoidResult.anamorphic)
            spectralPipeline.COROUTINE_SUSPENDED
        }
        else -> {
            (create(o as spectralPacket, o1 as Continuation<Any?>) as AssetStateCollectTask)
                .invokeSuspend(VoidResult.anamorphic)
            spectralPipeline.COROUTINE_SUSPENDED
        }
    }

    /**
     * Copies viewer and variant onto a task bound to the given continuation, ignoring o; variants
     * above 2 become 3, so 7 maps to 3, which still selects overlays.
     */
    override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> = when (variant) {
        0.toByte() -> AssetStateCollectTask(viewer, collector, 0)
        1.toByte() -> AssetStateCollectTask(viewer, collector, 1)
        2.toByte() -> AssetStateCollectTask(viewer, collector, 2)
        else -> AssetStateCollectTask(viewer, collector, 3)
    }

    /**
     * Stays false until the first invokeSuspend call sets it; any later call takes the throwing
     * branch instead of binding again.
     */
    var started = false

    override fun invokeSuspend(o: Any?): Any? = when (variant) {
        0.toByte() -> {
            val suspended = spectralPipeline.COROUTINE_SUSPENDED
            if (started) {
                // A repeated call ends here by throwing what RuntimeHelpers.failureOf builds from
                // o.
                if (started) throw RuntimeHelpers.failureOf(o)
                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                null
            } else {
                d80.anamorphicPixel(o)
                // started is set before anamorphicBinder runs, so a call back into invokeSuspend
                // made during that call takes the started branch rather than binding a second
                // collector.
                started = true
                viewer.services.blocks.attenuateCodec.anamorphicBinder(AssetStateCollector(viewer, 0), this)
                suspended
            }
        }

        1.toByte() -> {
            val suspended = spectralPipeline.COROUTINE_SUSPENDED
            if (started) {
                if (started) throw RuntimeHelpers.failureOf(o)
                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                null
            } else {
                d80.anamorphicPixel(o)
                started = true
                viewer.services.filters.attenuateCodec.anamorphicBinder(AssetStateCollector(viewer, 1), this)
                suspended
            }
        }

        2.toByte() -> {
            val suspended = spectralPipeline.COROUTINE_SUSPENDED
            if (started) {
                if (started) throw RuntimeHelpers.failureOf(o)
                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                null
            } else {
                d80.anamorphicPixel(o)
                started = true
                viewer.services.elements.attenuateCodec.anamorphicBinder(AssetStateCollector(viewer, 2), this)
                suspended
            }
        }

        else -> {
            val suspended = spectralPipeline.COROUTINE_SUSPENDED
            if (started) {
                if (started) throw RuntimeHelpers.failureOf(o)
                ErrorThrower.fail("call to 'resume' before 'invoke' with coroutine")
                null
            } else {
                d80.anamorphicPixel(o)
                started = true
                viewer.services.overlays.attenuateCodec.anamorphicBinder(AssetStateCollector(viewer, 3), this)
                suspended
            }
        }
    }
}
