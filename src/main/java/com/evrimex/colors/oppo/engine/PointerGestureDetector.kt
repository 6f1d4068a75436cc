package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 在 [scope] 上检测拖拽手势，并通过各回调通知调用方。
 */
interface PointerGestureDetector {
    /**
     * onDragEnd and onDragCancel share the () -> Unit type.
     */
    suspend fun detectGestures(
        scope: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (Any?, Any?) -> Unit,
    )
}
