/*
 * Replaces the error message in the shared UI state's flags with UiMessage.Companion and leaves
 * the rest of the state unchanged.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState

/**
 * 清除 UI 标志中的提示消息
 */
class ClearMessageTask(private val viewModel: BeautyViewModel) {

    operator fun invoke() {
        val flow = viewModel._uiState
        var impl: MutableStateFlow<Any?>
        var expected: Any?
        var state: BeautyUiState
        // 以 CAS 方式重试，直到状态写入成功
        do {
            impl = flow as MutableStateFlow<Any?>
            // This snapshot is the expected value. If another writer changes the state before
            // compareAndSet, the loop reads the state again and rebuilds the copy from the new
            // value.
            expected = impl.value
            state = expected as BeautyUiState
        } while (!impl.compareAndSet(
                expected,
                state.copy(
                    uiFlags = state.uiFlags.copy(
                        errorMessage = UiMessage.Companion
                    )
                )
            )
        )
    }
}
