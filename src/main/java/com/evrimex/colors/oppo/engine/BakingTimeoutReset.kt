/*
 * After a fixed 1500 ms wait, this clears a baking state the view model still holds. It resets the
 * process state to its default and rewrites the UI flags so the screen is not left locked.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import renrevik.ui.image.beauty.ui.beauty.BeautyViewModel
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType

internal suspend fun BeautyViewModel.resetBakingTimeout() {
    // 等待超时后检查是否仍处于烘焙状态
    delay(1500.toDuration(DurationUnit.MILLISECONDS))

    val currentState = _processState.value
    // Only a None state with baking set is reset. Any other state, including one that changed
    // during the delay, is left as it is.
    if (currentState is BeautyProcessType.None && currentState.baking) {
        val logger = TraceLogHolder.logger
        if (Log.isLoggable(logger.tag, Log.WARN)) {
            Log.w(logger.tag, "Baking timeout: Force resetting state to DEFAULT to prevent UI lock")
        }
        android.util.Log.w("MotionFlowBeauty", "Baking timeout: Force resetting state to DEFAULT to prevent UI lock")
        _processState.value = BeautyProcessType.None.DEFAULT
        _uiState.update { s ->
            s.copy(
                uiFlags = s.uiFlags.copy(CoroutineStatus)
            )
        }
    }
}
