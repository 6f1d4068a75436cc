/*
 * Drives two steps of saving a gradient image as suspendable bodies chosen by variant. Variant 0
 * collects a snapshot flow built from the view model, handing each value to a block that captures
 * the view model and the launching scope. The other variant records a finished, successful save
 * with its Uri and then shows a fixed message. pendingArg carries the argument from create to the
 * first invokeSuspend, and started marks that the suspending call has begun so a resume only
 * checks the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import renrevik.ui.image.tools.gradient.GradientViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SaveImageCoroutine(
    @JvmField val viewModel: GradientViewModel,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    // Holds the scope (variant 0) or the saved Uri (other variants) until the body runs.
    @JvmField
    var pendingArg: Any? = null

    /**
     * Unlike the other coroutines here, value is kept in pendingArg; any non-zero variant becomes
     * 1.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> {
                val coroutine = SaveImageCoroutine(viewModel, continuation, 0)
                coroutine.pendingArg = value
                coroutine
            }
            else -> {
                val coroutine = SaveImageCoroutine(viewModel, continuation, 1)
                coroutine.pendingArg = value
                coroutine
            }
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (variant) {
            // Variant 0 expects a CoroutineScope and the other variant a Uri as the first
            // argument; another type fails the cast with ClassCastException.
            0.toByte() -> (create(first as CoroutineScope?, second as Continuation<Any?>) as SaveImageCoroutine)
                .invokeSuspend(unit)
            else -> (create(first as Uri?, second as Continuation<Any?>) as SaveImageCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = UnitValue.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0.toByte() -> {
                val scope = pendingArg as CoroutineScope?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = FlowBuilders.snapshot(ViewModelLambda(viewModel, 9))
                    val block = SuspendLambdaBase(viewModel, scope, null, 14)
                    // Clearing pendingArg before suspending drops this coroutine's reference to
                    // the scope while collection runs; the block already holds it.
                    pendingArg = null
                    started = true
                    if (CommonUtils.collectFlow(flow, block, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                val uri = pendingArg as Uri?
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The view model state is updated before the message, so it reflects the save
                    // even if showing the message suspends.
                    viewModel.setDownloadProcessing(ProcessState.FINISHED)
                    viewModel.setDownloadSuccess(true)
                    viewModel.setSavedUri(uri)
                    val context: Context = viewModel.context
                    pendingArg = null
                    started = true
                    if (AccountService.showMessage(context, ("图片已成功保存至相册"), this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
