/*
 * Reports hue or saturation for pointer events on a colour wheel, using the same ring-and-disc
 * split as the drag handler. Geometry is computed from the current size for each offset.
 */
package renrevik.ui.image.editor.core.widget.bottombar.menu

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.awaitChanges
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min
import kotlin.ranges.coerceIn

internal class HueSaturationWheelPressHandler(
    private val onHueChange: UnaryFunction<Float, Unit>,
    private val onSaturationChange: UnaryFunction<Float, Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitChanges { offset: Offset ->
            val center = Offset(size.width / 2.0f, size.height / 2.0f)
            val radius = min(size.width, size.height) / 2.0f
            // innerRadius is 78% of the half-size: 400x400 gives radius 200 and innerRadius 156.
            val innerRadius = radius - 0.22f * radius
            val diffX = offset.x - center.x
            val diffY = offset.y - center.y
            val distance = hypot(diffX.toDouble(), diffY.toDouble()).toFloat()
            // On or past the inner edge, the angle becomes hue. A point directly below the centre
            // gives 90.
            if (distance >= innerRadius) {
                var hueAngle = Math.toDegrees(atan2(diffY.toDouble(), diffX.toDouble())).toFloat()
                if (hueAngle < 0.0f) {
                    hueAngle += 360.0f
                }
                onHueChange(hueAngle)
            } else {
                // Inside the disc, the fraction of innerRadius becomes saturation, so the centre
                // is 0.
                onSaturationChange((distance / innerRadius).coerceIn(0.0f, 1.0f))
            }
        }
    }
}
