/*
 * Picks a bitmap colour where the user taps an image drawn scaled to fit and centred in a box of
 * imageSize's size. Presses and taps both run the same pixel lookup. It reports the colour and
 * touch position, or only a null position when the point lies outside the drawn image.
 */
package renrevik.ui.image.tools.pickcolor

import android.graphics.Bitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.PickedColor
import com.evrimex.colors.oppo.engine.PointerAwaiter
import com.evrimex.colors.oppo.engine.PressFeedbackHandler
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.math.min
import kotlin.ranges.coerceIn

internal class ImageColorDetectorTapHandler(
    private val bitmap: Bitmap,
    private val onColorChange: UnaryFunction<PickedColor?, Unit>,
    private val onTouchPositionChange: UnaryFunction<Offset?, Unit>,
    private val imageSize: ValueSetter<IntSize>
) : PointerInputEventHandler {
    // Maps the touch point from the fitted image area to a bitmap pixel.
    private fun pickColorAt(u: Offset) {
        // Width sits in the upper 32 bits of the packed IntSize and height in the lower. A zero
        // dimension skips the lookup without any callback.
        if (imageSize.value.packed shr 32 > 0 && (imageSize.value.packed and 0xffffffffL).toInt() > 0) {
            val size = imageSize.value
            val f = (size.packed shr 32).toInt().toFloat()
            val size2 = imageSize.value
            val f2 = (size2.packed and 0xffffffffL).toInt().toFloat()
            val f3 = bitmap.width.toFloat()
            val f4 = bitmap.height.toFloat()
            val min = min(f / f3, f2 / f4)
            val f5 = f3 * min
            val f6 = f4 * min
            // Remove the centring margin. For example, a 400x400 bitmap fitted in a 600x400 box at
            // scale 1 leaves (600 - 400) / 2 = 100 px on each side.
            val f7 = Float.fromBits((u.packed shr 32).toInt()) - (f - f5) / 2f
            val f8 = Float.fromBits((0xffffffffL and u.packed).toInt()) - (f2 - f6) / 2f
            // Points in the margins fail this test and only clear the touch position.
            if (0f <= f7 && f7 <= f5 && 0f <= f8 && f8 <= f6) {
                val pixel = bitmap.getPixel(
                    ((f7 / min).toInt()).coerceIn(0, bitmap.width - 1),
                    ((f8 / min).toInt()).coerceIn(0, bitmap.height - 1)
                )
                onColorChange.invoke(PickedColor(pixel.toLong() shl 32))
                onTouchPositionChange.invoke(u)
            } else {
                onTouchPositionChange.invoke(null)
            }
        }
    }

    override suspend fun PointerInputScope.invoke() {
        val tap = { u: Offset -> pickColorAt(u) }
        PointerAwaiter.detectTaps(
            this,
            null,
            null,
            PressFeedbackHandler(tap, onTouchPositionChange, null),
            { u ->
                tap(u)
                // After a tap completes, the picked colour stays but the touch position is reset
                // to null.
                onTouchPositionChange.invoke(null)
            }
        )
    }
}
