/*
 * Runs one detection as a coroutine state machine. The first invokeSuspend sends progress event
 * 17, sets started and calls detector with the input and itself as continuation. If the detector
 * suspends, the suspend marker is returned and the later resume re-enters invokeSuspend with the
 * detector's result. A non-null AdjustmentLayer marks the renderer's layer cache dirty, is sent as
 * a code 16 event, and then onSuccess runs. A null result sends progress event 18.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 执行一次图层检测的挂起任务，并将进度、结果或失败信息回传给 [onEvent]。
 */
class DetectionCoroutine(
    @JvmField val onEvent: UnaryFunction<*, *>,
    @JvmField val detector: BinaryLambda<*, *, *>,
    @JvmField val input: Any?,
    @JvmField val controller: ColorsController,
    @JvmField val onSuccess: Supplier2,
    @JvmField val taskName: String,
    continuation: Continuation<Any?>
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Flipped just before the detector call, so a later resume takes the resume branch instead of
     * starting detection again.
     */
    @JvmField
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return DetectionCoroutine(onEvent, detector, input, controller, onSuccess, taskName, completion)
    }

    /**
     * Both arguments are cast, so anything but a CoroutineScope and a Continuation throws. A fresh
     * copy runs, so every call starts with started false.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first as CoroutineScope, second as Continuation<Any?>) as DetectionCoroutine)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        @Suppress("UNCHECKED_CAST")
        val onEvent = this.onEvent as UnaryFunction<Any?, Any?>
        var outcome = result

        // 记录失败日志，并回传失败提示；已知的“未检测到”类提示原样回传
        fun reportFailure(e: Exception) {
            TaggedLogger.log(LogChannel.INSTANCE, null, ErrorMessageSupplier(e, 3.toByte()), 1)
            var message = e.message
            if (message == null ||
                !TextMatching.contains(message, "未检测到明显主体", false) &&
                !TextMatching.contains(message, "未检测到明显背景", false) &&
                !TextMatching.contains(message, "未检测到明显天空", false)
            ) {
                // Any other message, or a null one, is replaced by taskName joined with the
                // failure suffix and e.message.
                message = Strings.concat(taskName, "生成失败: ", e.message)
            }
            onEvent.invoke(MessageEvent(message, 7.toByte()))
        }

        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                // On resume, a failed result from the detector is rethrown here and reported as a
                // message instead of propagating.
                ResultChecks.throwIfFailure(outcome)
            } catch (e: Exception) {
                reportFailure(e)
                return Unit
            }
        } else {
            // This check sits outside the try, so a failed incoming result propagates to the
            // caller rather than becoming a message event.
            ResultChecks.throwIfFailure(outcome)
            try {
                // 1. 通知开始检测，然后调用检测逻辑
                onEvent.invoke(ProgressEvent(17.toByte()))
                this.started = true
                outcome = detector.invoke(input, this)
            } catch (e: Exception) {
                reportFailure(e)
                return Unit
            }
            // The runtime later re-enters invokeSuspend with the detector's result, which goes
            // through the resume branch.
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }

        try {
            // A result that is not an AdjustmentLayer throws here and is reported like any other
            // failure. Exceptions thrown by onEvent and onSuccess below are reported the same way.
            val layer = outcome as AdjustmentLayer?
            if (layer != null) {
                controller.renderer.layerCache.markDirty(-1L)

                // 2. 回传新图层
                onEvent.invoke(ArgumentDispatcher(layer, 16.toByte()))

                // 3. 成功回调
                onSuccess.invoke()
            } else {
                // 未得到图层
                onEvent.invoke(ProgressEvent(18.toByte()))
            }
        } catch (e: Exception) {
            reportFailure(e)
        }
        return Unit
    }
}
