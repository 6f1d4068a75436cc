/*
 * Converts transform gestures into canvas-space pan plus zoom. For every update that
 * ElementKind.detectTransform reports, the handler reads the viewport scale from the delegate and
 * divides the packed pan offset by it, then forwards the result with the raw zoom factor.
 */
package renrevik.ui.image.popoutgrid.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.ElementKind
import com.evrimex.colors.oppo.engine.FloatProperty2
import com.evrimex.colors.oppo.engine.FloatStateCell

/**
 * 画布浮层指针手势处理器。
 *
 * 平移量除以视口缩放（不大于 0.05 时按 1 处理）后，连同缩放倍数回调给 onTransformGesture；
 * 手势中心与旋转不使用。
 */
class PopoutCanvasPointerHandler(
    private val onTransformGesture: (panX: Float, panY: Float, zoom: Float) -> Unit,
    private val viewportScaleDelegate: FloatProperty2,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val onTransformGesture = this@PopoutCanvasPointerHandler.onTransformGesture
        val viewportScaleDelegate = this@PopoutCanvasPointerHandler.viewportScaleDelegate
        ElementKind.detectTransform(this) { centroid, pan, zoom, rotation ->
            val viewportScale = viewportScaleDelegate as FloatStateCell
            // For example, at viewport scale 2.0 a 10 px pan reaches the callback as 5. At 0.03
            // the divisor falls back to 1, which avoids dividing by zero or a tiny number.
            val scale = if (viewportScale.readValue() > 0.05f) {
                viewportScale.readValue()
            } else {
                1f
            }
            // 平移量按视口缩放归一化；x 在高 32 位，y 在低 32 位
            onTransformGesture(
                Float.fromBits((pan.packedValue shr 32).toInt()) / scale,
                Float.fromBits((pan.packedValue and 0xffffffffL).toInt()) / scale,
                zoom,
            )
        }
    }
}
