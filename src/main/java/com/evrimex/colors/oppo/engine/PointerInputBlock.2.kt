package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Body run for [scope]: mode 0 hands a [GestureHandler] to the gesture detector,
 * any other mode runs [mouseEnterLoop] inside a pointer-event scope.
 */
fun pointerInputBlock(scope: PointerInputScope, mode: Byte): suspend CoroutineScope.() -> Unit = {
    when (mode.toInt()) {
        // Only mode 0 takes the gesture path; every other byte value, negative ones included, goes
        // to the mouse loop.
        0 -> j60.anamorphicCodec(scope, GestureHandler(this))
        else -> scope.awaitPointerEventScope(mouseEnterLoop(this))
    }
}
