/*
 * Calls the press callback when a pointer first goes down, then calls the lift callback once no
 * pointer is pressed, and repeats forever. Both callbacks are read from State at call time, so the
 * newest lambdas run without restarting this loop.
 */
package renrevik.ui.image.colors.professional.screen

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 封装对比按钮的 pointerInput 回调逻辑
 */
internal class CompareButtonPointerInputHandler(
    private val currentOnPress: State<() -> Unit>,
    private val currentOnLift: State<() -> Unit>,
) : PointerInputEventHandler {
    /**
     * 处理按钮的按下和抬起事件
     */
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                // 等待第一次按下
                awaitFirstDown(requireUnconsumed = false)
                // 触发按下回调
                currentOnPress.value()

                // 等待按下的指针抬起
                do {
                    val event = awaitPointerEvent()
                } while (event.changes.any { it.pressed })
                // 触发抬起回调
                currentOnLift.value()
            }
        }
    }
}
