/*
 * Turns a tap on the camera preview into a focus request. The tap offset is divided by the current
 * layer size to get a point in the 0..1 range, which is wrapped and sent to the camera control.
 * The raw pixel offset is then reported to the caller.
 */
package renrevik.ui.camera.colors.ui

import android.graphics.PointF
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.CameraControl
import com.evrimex.colors.oppo.engine.Item
import com.evrimex.colors.oppo.engine.ListHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.ValueSetter
import androidx.compose.foundation.gestures.detectTapGestures

internal class CameraFocusPointHandler(
    private val cameraControl: CameraControl?,
    private val onFocusPointSelected: (Offset) -> Unit,
    private val sizeState: ValueSetter<IntSize>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Taps are dropped while either packed dimension is zero or negative, which also keeps the
        // divisions below from producing infinity or NaN.
        detectTapGestures(onTap = { offset ->
            // Width is packed in the high 32 bits, height in the low 32 bits
            if ((sizeState.value.packedValue shr 32).toInt() > 0 &&
                (sizeState.value.packedValue and 0xffffffffL).toInt() > 0
            ) {
                val width = (sizeState.value.packedValue shr 32).toInt().toFloat()
                val height = (sizeState.value.packedValue and 0xffffffffL).toInt().toFloat()
                // Tap position relative to the layer size
                val p = PointF(
                    Float.fromBits((offset.packedValue shr 32).toInt()) / width,
                    Float.fromBits((offset.packedValue and 0xffffffffL).toInt()) / height
                )
                // A tap at (540, 480) on a 1080x1920 layer gives (0.5, 0.25) here; with no camera
                // control this call is skipped.
                cameraControl?.focusAt(ListHolder(ListHolder(Item().apply {
                    x = p.x
                    y = p.y
                })))
                // This runs even when cameraControl is null, and it receives pixels rather than
                // the normalized point.
                onFocusPointSelected(offset)
            }
        })
    }
}
