/*
 * Dismisses the guidance overlay on any tap: the tap detector sets the shared flag to false, and
 * the code reading that state stops showing the guidance.
 */
package renrevik.ui.image.tools.watermark

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 页面引导手势处理器：点击后关闭引导
 */
private class WatermarkPageGuidanceHandler(
    private val showGuidance: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { showGuidance.value = false })
    }
}
