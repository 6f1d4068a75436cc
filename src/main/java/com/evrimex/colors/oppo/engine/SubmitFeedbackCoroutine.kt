/*
 * Implements a suspend function over CoroutineScope, so a caller can launch it directly. It reads
 * and writes the view model's _uiState flow, and hands the send work to a SendFeedbackCoroutine
 * block run under withContext, whose result exposes success and message.
 */
package com.evrimex.colors.oppo.engine

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.core.service.ui.feedback.FeedbackViewModel

/**
 * 提交反馈：先把界面状态置为提交中，再在 IO 线程发送，并按结果更新界面状态。
 */
class SubmitFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val type: String,
    private val style: String,
    private val isEarlyReviewOrder: Boolean,
    private val isPendingOrder: String,
    private val pendingRunningPrice: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = viewModel

        // Set before the try, so the submitting state shows even if building or running the
        // request throws.
        viewModel._uiState.update { it.copy(errorMessage = Submitting) }

        try {
            // withContext suspends until the block finishes on the IO dispatcher, then returns its
            // value here.
            val result = withContext(
                Dispatchers.IO,
                SendFeedbackCoroutine(
                    viewModel.userService,
                    viewModel.context.packageName,
                    viewModel.currentUniquely,
                    type,
                    style,
                    isEarlyReviewOrder,
                    isPendingOrder,
                    pendingRunningPrice,
                    null
                )
            )

            if (result.success) {
                // 提交成功后清空输入，服务端未给出提示时使用默认感谢语
                viewModel._uiState.update {
                    it.copy(
                        content = "",
                        contact = "",
                        errorMessage = ErrorMessage(result.message.ifBlank { "感谢您的宝贵建议，我们已收到！" })
                    )
                }
            } else {
                viewModel._uiState.update { it.copy(errorMessage = ErrorMessage(result.message)) }
            }
        } catch (e: Throwable) {
            // Rethrown so that cancelling the caller's job still stops this coroutine instead of
            // showing an error.
            if (e is CancellationException) throw e
            // A null or blank exception message falls back to the network hint.
            val errorMessage = e.message?.takeIf { it.isNotBlank() } ?: "提交失败，请检查网络连接"
            viewModel._uiState.update { it.copy(errorMessage = ErrorMessage(errorMessage)) }
        }
    }
}
