/*
 * Suspend-lambda object that runs one of seven fixed updates against an AtmosphereViewModel,
 * picked by attenuateCodec. invoke makes a fresh instance through create and runs its
 * invokeSuspend at once, dropping that result and returning UnitValue.anamorphic. invokeSuspend is
 * not a suspend function and can call no suspending code, so every run completes inside invoke. A
 * branch either writes a new AtmosphereUiState into _uiState through a retry loop, asks the view
 * model to update history and request a render, or does both, in that order.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import renrevik.ui.image.atmosphere.model.AtmosphereUiState
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel

/**
 * Arity 2 matches invoke's two arguments, a scope and the completion continuation.
 */
class denoiseWeight(
    val attenuateCollector: AtmosphereViewModel,
    continuation: Continuation<Any?>?,
    val attenuateCodec: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Every branch calls create and invokeSuspend in the same way, so the code taken here
        // changes nothing; the code only matters inside the new instance.
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                // The result of invokeSuspend is discarded. Every branch there ends with
                // UnitValue.anamorphic, so nothing is lost unless it throws.
                UnitValue.anamorphic
            }
            0x1.toByte() -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                UnitValue.anamorphic
            }
            0x2.toByte() -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                UnitValue.anamorphic
            }
            0x3.toByte() -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                UnitValue.anamorphic
            }
            0x4.toByte() -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                UnitValue.anamorphic
            }
            0x5.toByte() -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                UnitValue.anamorphic
            }
            else -> {
                (create(scope, completion as Continuation<Any?>) as denoiseWeight).invokeSuspend(
                    UnitValue.anamorphic
                )
                UnitValue.anamorphic
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        // value is ignored, and only the view model and the code are copied. Codes 0 to 5 are
        // kept, and every other code is stored as 0x6, so a code of 9 becomes 6 and runs the
        // ErrorMessage branch.
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                denoiseWeight(this.attenuateCollector, completion, 0x0)
            }
            0x1.toByte() -> {
                denoiseWeight(this.attenuateCollector, completion, 0x1)
            }
            0x2.toByte() -> {
                denoiseWeight(this.attenuateCollector, completion, 0x2)
            }
            0x3.toByte() -> {
                denoiseWeight(this.attenuateCollector, completion, 0x3)
            }
            0x4.toByte() -> {
                denoiseWeight(this.attenuateCollector, completion, 0x4)
            }
            0x5.toByte() -> {
                denoiseWeight(this.attenuateCollector, completion, 0x5)
            }
            else -> {
                denoiseWeight(this.attenuateCollector, completion, 0x6)
            }
        }
    }

    // Each state change retries compare-and-set until no concurrent update interferes.
    override fun invokeSuspend(result: Any?): Any? {
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                // Code 0 writes no state; it only updates history and then requests a render.
                CoroutineUtils.anamorphicPixel(result)
                this.attenuateCollector.updateHistoryState()
                this.attenuateCollector.requestRender()
                UnitValue.anamorphic
            }
            0x1.toByte() -> {
                CoroutineUtils.anamorphicPixel(result)
                // Code 1 sets isLoading and a ProcessingMessage status. Every other field is
                // carried over by copy from the value read on that pass, and there is no history
                // update or render.
                val uiState = this.attenuateCollector._uiState
                do {
                    // state and value are declared in the do body yet used in the while condition,
                    // which Kotlin allows. Reading inside the loop means each retry starts from
                    // the latest value, not a stale one.
                    val state = uiState as StateHolder
                    val value = state.value
                } while (!state.anamorphicEngine(value, (value as AtmosphereUiState).copy(
                        isLoading = true, status = ProcessingMessage("图片加载中...")
                    )))
                UnitValue.anamorphic
            }
            0x2.toByte() -> {
                // Code 2 clears isProcessing and sets status to CoroutineStatus, keeping isLoading
                // as read.
                CoroutineUtils.anamorphicPixel(result)
                val uiState = this.attenuateCollector._uiState
                do {
                    val state = uiState as StateHolder
                    val value = state.value
                } while (!state.anamorphicEngine(value, (value as AtmosphereUiState).copy(
                        isProcessing = false, status = CoroutineStatus
                    )))
                // History update and render run only after the loop exits, that is, once
                // anamorphicEngine has accepted a write.
                this.attenuateCollector.updateHistoryState()
                this.attenuateCollector.requestRender()
                UnitValue.anamorphic
            }
            0x3.toByte() -> {
                // Codes 3 and 5 do exactly the same thing: set isProcessing to true and status to
                // CoroutineStatus, then update history and request a render.
                CoroutineUtils.anamorphicPixel(result)
                val uiState = this.attenuateCollector._uiState
                do {
                    val state = uiState as StateHolder
                    val it = state.value
                } while (!state.anamorphicEngine(it, (it as AtmosphereUiState).copy(
                        isProcessing = true, status = CoroutineStatus
                    )))
                this.attenuateCollector.updateHistoryState()
                this.attenuateCollector.requestRender()
                UnitValue.anamorphic
            }
            0x4.toByte() -> {
                // Code 4 changes only status to a ProcessingMessage, leaving isLoading and
                // isProcessing as read. It does not update history or request a render.
                CoroutineUtils.anamorphicPixel(result)
                val uiState = this.attenuateCollector._uiState
                do {
                    val state = uiState as StateHolder
                    val value = state.value
                } while (!state.anamorphicEngine(value, (value as AtmosphereUiState).copy(
                        status = ProcessingMessage("正在识别画面主体...")
                    )))
                UnitValue.anamorphic
            }
            0x5.toByte() -> {
                // Same writes and refresh order as code 3.
                CoroutineUtils.anamorphicPixel(result)
                val uiState = this.attenuateCollector._uiState
                do {
                    val state = uiState as StateHolder
                    val it = state.value
                } while (!state.anamorphicEngine(it, (it as AtmosphereUiState).copy(
                        isProcessing = true, status = CoroutineStatus
                    )))
                this.attenuateCollector.updateHistoryState()
                this.attenuateCollector.requestRender()
                UnitValue.anamorphic
            }
            else -> {
                // Any code outside 0 to 5, which create stores as 6, sets only an ErrorMessage
                // status. It keeps isLoading and isProcessing as read and does not update history
                // or request a render.
                CoroutineUtils.anamorphicPixel(result)
                val uiState = this.attenuateCollector._uiState
                do {
                    val state = uiState as StateHolder
                    val value = state.value
                } while (!state.anamorphicEngine(value, (value as AtmosphereUiState).copy(
                        status = ErrorMessage("未检测到清晰的人物主体")
                    )))
                UnitValue.anamorphic
            }
        }
    }
}
