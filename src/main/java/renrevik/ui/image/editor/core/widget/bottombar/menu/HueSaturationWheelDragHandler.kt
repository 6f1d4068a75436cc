/*
 * Splits drags on a colour wheel into hue or saturation updates by distance from the centre. The
 * outer ring reports an angle in degrees, and the inner disc reports a radial fraction. Geometry
 * is recomputed from the current size on every move.
 */
package renrevik.ui.image.editor.core.widget.bottombar.menu

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.UnaryFunction
import androidx.compose.foundation.gestures.detectDragGestures
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlin.ranges.coerceIn

internal class HueSaturationWheelDragHandler(
    private val onHueChange: UnaryFunction<Float, Unit>,
    private val onSaturationChange: UnaryFunction<Float, Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures { change: PointerInputChange, _: Offset ->
            change.consume()
            val width = size.width / 2.0f
            val height = size.height / 2.0f
            // Packs centre x into the high 32 bits and y into the low 32 bits, matching the Offset
            // packed layout, so both can be unpacked below like the drag position.
            val center = (width.toRawBits().toLong() shl 32) or (4294967295L and height.toRawBits().toLong())
            val radius = min(size.width, size.height) / 2.0f
            // The inner disc spans 78% of the radius: a 200x300 area gives radius 100 and
            // innerRadius 78.
            val innerRadius = radius - 0.22f * radius
            val dragOffset = change.position.packedValue
            val diffX = Float.fromBits((dragOffset shr 32).toInt()) - Float.fromBits((center shr 32).toInt())
            val diffY = Float.fromBits((dragOffset and 0xFFFFFFFFL).toInt()) - Float.fromBits((center and 0xFFFFFFFFL).toInt())
            val distance = hypot(diffX.toDouble(), diffY.toDouble()).toFloat()
            // Any point at or beyond innerRadius counts as hue, including points outside the wheel
            // itself.
            if (distance >= innerRadius) {
                // Screen y grows downward, so the angle increases clockwise from the positive x
                // axis. Negative results are shifted into 0..360.
                var hueAngle = Math.toDegrees(atan2(diffY.toDouble(), diffX.toDouble())).toFloat()

                if (hueAngle < 0.0f) {
                    hueAngle += 360.0f
                }
                onHueChange(hueAngle)
            } else {
                // Saturation is linear in distance: 39 of 78 gives 0.5.
                onSaturationChange((distance / innerRadius).coerceIn(0.0f, 1.0f))
            }
        }
    }
}
