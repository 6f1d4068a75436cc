/*
 * Generates a noise bitmap for NoiseImageViewModel and publishes it into the view model's
 * _uiState. On the first entry the screen state is marked busy. For colour noise three channels
 * are generated in turn and merged with combineFromBitmaps; otherwise one channel is generated.
 * The stage field records which generateOneChannel call is pending, and the saved and channel
 * fields carry locals across suspensions, because each resume re-enters invokeSuspend from the
 * top. Any throwable in the generation steps is turned into a FailureResult, after which the state
 * goes idle and the error is logged; on success the state goes idle with the new bitmap.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import renrevik.ui.image.tools.noise.NoiseImageViewModel
import renrevik.ui.image.tools.noise.model.NoiseStatus
import com.evrimex.colors.oppo.engine.VoidResult

class GenerateNoiseCoroutine(
    @JvmField val model: NoiseImageViewModel,
    @JvmField val status: NoiseStatus,
    @JvmField val holder: Long,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), UnaryFunction<Any?, Any?> {

    /**
     * Holds the status across a suspension in the colour path; set to null in the single-channel
     * paths.
     */
    @JvmField
    var savedStatus: NoiseStatus? = null

    @JvmField
    var savedModel: NoiseImageViewModel? = null

    /**
     * The first colour channel, kept while the later channels are generated; cleared before the
     * fallback single-channel call.
     */
    @JvmField
    var firstChannel: Bitmap? = null

    @JvmField
    var secondChannel: Bitmap? = null

    @JvmField
    var savedHolder: Long = 0L

    /**
     * Resume point: 0 means not started, 1 to 3 mean waiting for the first, second or third colour
     * channel, 4 means waiting for the fallback channel and 5 means waiting for the non-colour
     * channel. Any other value fails.
     */
    @JvmField
    var stage: Byte = 0

    /**
     * Value handed to create; set to null before each suspension.
     */
    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val c = GenerateNoiseCoroutine(model, status, holder, completion)
        c.scope = value
        return c
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as GenerateNoiseCoroutine).invokeSuspend(VoidResult.anamorphic)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val current = stage.toInt()
        val pipeline = spectralPipeline.COROUTINE_SUSPENDED
        if (current == 0) {
            CoroutineUtils.checkResult(result)
            // Only the first entry marks the screen busy. The loop re-reads the current state and
            // retries until trySet accepts the copy built from it, so the update is always based
            // on the value that was just read.
            val uiState = model._uiState
            var flow: StateHolder
            var state: Any?
            do {
                flow = uiState as StateHolder
                state = flow.value
            } while (!flow.trySet(state,
                    NoiseScreenState.copyWith(state as NoiseScreenState, null, 0L, null, BusyState.Companion,
                    false, null, null, 119)))
        } else if (current !in 1..5) {
            // Stages outside 0 to 5 mean the coroutine was resumed without being started.
            CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Color noise generates three channels from offset seeds and combines them;
        // if any channel is missing, a single channel is generated instead.
        val outcome: Any? = try {
            var step = current
            var value: Any? = result
            var channelModel: NoiseImageViewModel = model
            var channelStatus: NoiseStatus = status
            var channelHolder = holder
            var first: Bitmap? = null
            var second: Bitmap? = null
            when (current) {
                0 -> {
                    // The colour path starts at stage 1 with the base seed. The non-colour path
                    // goes straight to stage 5, and its single bitmap is used as the result.
                    if (status.isColor) {
                        val seed = status.seed
                        scope = null
                        savedStatus = status
                        savedModel = model
                        savedHolder = holder
                        stage = 1
                        value = NoiseImageViewModel.`_access$generateOneChannel_CJJAR_o`(model, holder, status,
                                seed, this)
                        if (value === pipeline) {
                            return pipeline
                        }
                        step = 1
                    } else {
                        val seed = status.seed
                        scope = null
                        savedStatus = null
                        stage = 5
                        value = NoiseImageViewModel.`_access$generateOneChannel_CJJAR_o`(model, holder, status,
                                seed, this)
                        if (value === pipeline) {
                            return pipeline
                        }
                        step = 5
                    }
                }
                // On a resume, the locals are rebuilt from the saved fields so that the shared
                // step blocks below continue where the earlier entry stopped.
                1 -> {
                    channelHolder = savedHolder
                    channelModel = savedModel as NoiseImageViewModel
                    channelStatus = savedStatus as NoiseStatus
                    CoroutineUtils.checkResult(result)
                }
                2 -> {
                    channelHolder = savedHolder
                    first = firstChannel
                    channelModel = savedModel as NoiseImageViewModel
                    channelStatus = savedStatus as NoiseStatus
                    CoroutineUtils.checkResult(result)
                }
                3 -> {
                    channelHolder = savedHolder
                    second = secondChannel
                    first = firstChannel
                    channelModel = savedModel as NoiseImageViewModel
                    channelStatus = savedStatus as NoiseStatus
                    CoroutineUtils.checkResult(result)
                }
                4, 5 -> CoroutineUtils.checkResult(result)
            }
            // Each step block takes value as the previous channel and requests the next one; when
            // a call does not suspend, control falls straight into the following block. Seeds are
            // offset per channel, so seed 42 gives channels 42, 542 and 1042.
            if (step == 1) {
                first = value as Bitmap?
                val seed = channelStatus.seed + 500
                scope = null
                savedStatus = channelStatus
                savedModel = channelModel
                firstChannel = first
                savedHolder = channelHolder
                stage = 2
                value = NoiseImageViewModel.`_access$generateOneChannel_CJJAR_o`(channelModel, channelHolder,
                        channelStatus, seed, this)
                if (value === pipeline) {
                    return pipeline
                }
                step = 2
            }
            if (step == 2) {
                second = value as Bitmap?
                val seed = channelStatus.seed + 1000
                scope = null
                savedStatus = channelStatus
                savedModel = channelModel
                firstChannel = first
                secondChannel = second
                savedHolder = channelHolder
                stage = 3
                value = NoiseImageViewModel.`_access$generateOneChannel_CJJAR_o`(channelModel, channelHolder,
                        channelStatus, seed, this)
                if (value === pipeline) {
                    return pipeline
                }
                step = 3
            }
            if (step == 3) {
                val third = value as Bitmap?
                if (first != null && second != null && third != null) {
                    // The return value of combineFromBitmaps becomes the outcome.
                    channelModel.combineFromBitmaps(first, second, third)
                } else {
                    // If any channel came back null, the three-channel result is dropped and one
                    // channel is generated again with the base seed at stage 4.
                    val seed = channelStatus.seed
                    scope = null
                    savedStatus = null
                    savedModel = null
                    firstChannel = null
                    secondChannel = null
                    stage = 4
                    value = NoiseImageViewModel.`_access$generateOneChannel_CJJAR_o`(channelModel, channelHolder,
                            channelStatus, seed, this)
                    if (value === pipeline) {
                        return pipeline
                    }
                    value as Bitmap?
                }
            } else {
                // Stages 4 and 5 reach this point with the single-channel bitmap held in value.
                value as Bitmap?
            }
        } catch (e: Throwable) {
            // Any throwable from the generation steps is wrapped rather than rethrown, so the
            // state updates below still run.
            FailureResult(e)
        }

        val idle = IdleState.instance
        // On success, the bitmap, which may be null, is written together with the idle state.
        if (outcome !is FailureResult) {
            val bitmap = outcome as Bitmap?
            val uiState = model._uiState
            var flow: StateHolder
            var state: Any?
            do {
                flow = uiState as StateHolder
                state = flow.value
            } while (!flow.trySet(state,
                    NoiseScreenState.copyWith(state as NoiseScreenState, null, 0L, bitmap, idle, false, null,
                    null, 115)))
        }
        val error = ResultUtils.failureOf(outcome)
        // On failure, the bitmap is cleared, the state goes idle and the error is logged through
        // model.logger.
        if (error != null) {
            val uiState = model._uiState
            var flow: StateHolder
            var state: Any?
            do {
                flow = uiState as StateHolder
                state = flow.value
            } while (!flow.trySet(state,
                    NoiseScreenState.copyWith(state as NoiseScreenState, null, 0L, null, idle, false, null,
                    null, 119)))
            Logging.log(model.logger, null, LogMessageLambda(error, 6), 1)
        }
        return VoidResult.anamorphic
    }
}
