/*
 * Logs a save failure and writes an error message built from the throwable into the shared UI
 * state's flags.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState

/**
 *  保存失败时记录日志，并在 UI 状态中写入错误消息
 */
class SaveFailedTask(private val viewModel: BeautyViewModel) {

    operator fun invoke(error: Throwable) {
        val tag = BeautyLogger.logger.tag
        // Level 6 is Log.ERROR. When it is disabled, neither the stack trace nor "Save failed" is
        // logged, but the UI state is still updated.
        if (Log.isLoggable(tag, 6)) {
            if (error != null) {
                Log.e(tag, MathUtils.stackTraceOf(error))
            }
            Log.e(tag, "Save failed")
        }
        val flow = viewModel._uiState
        var impl: MutableStateFlow<Any?>
        var expected: Any?
        var state: BeautyUiState
        // 以 CAS 方式重试，直到状态写入成功
        do {
            impl = flow as MutableStateFlow<Any?>
            // The copy is rebuilt from a fresh read each time compareAndSet loses to a concurrent
            // write.
            expected = impl.value
            state = expected as BeautyUiState
        } while (!impl.compareAndSet(
                expected,
                state.copy(
                    uiFlags = state.uiFlags.copy(
                        errorMessage = ErrorMessage(
                            Strings.concat("保存失败: ", error.message)
                        )
                    )
                )
            )
        )
    }
}
