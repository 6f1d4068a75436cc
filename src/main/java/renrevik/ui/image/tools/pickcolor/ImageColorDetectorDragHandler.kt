/*
 * Picks bitmap colours as a finger drags over the image, which is drawn scaled to fit and centred
 * in a box whose size imageSize holds. Each move maps the pointer from box coordinates to a bitmap
 * pixel and reports that pixel's colour and the pointer position. Outside the drawn image, or from
 * the two position-clearing callbacks, only a null position is reported.
 */
package renrevik.ui.image.tools.pickcolor

import android.graphics.Bitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.DragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.PickedColor
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.math.min
import kotlin.ranges.coerceIn

internal class ImageColorDetectorDragHandler(
    private val onTouchPositionChange: UnaryFunction<Offset?, Unit>,
    private val bitmap: Bitmap,
    private val onColorChange: UnaryFunction<PickedColor?, Unit>,
    private val imageSize: ValueSetter<IntSize>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        DragGestures.awaitDrag(
            this,
            { _: Offset -> },
            { onTouchPositionChange.invoke(null) },
            { onTouchPositionChange.invoke(null) },
            { change, _ ->
                change.consume()
                // IntSize keeps width in the upper 32 bits and height in the lower. Until both are
                // positive, moves are ignored entirely.
                if (this@ImageColorDetectorDragHandler.imageSize.value.packed shr 32 > 0 && (this@ImageColorDetectorDragHandler.imageSize.value.packed and 0xffffffffL).toInt() > 0) {
                    val size = this@ImageColorDetectorDragHandler.imageSize.value
                    val f = (size.packed shr 32).toInt().toFloat()
                    val size2 = this@ImageColorDetectorDragHandler.imageSize.value
                    val f2 = (size2.packed and 0xffffffffL).toInt().toFloat()
                    val f3 = bitmap.width.toFloat()
                    val f4 = bitmap.height.toFloat()
                    // This is the fit scale. For example, a 1000x800 box and a 500x500 bitmap give
                    // min(2, 1.6) = 1.6, so the image is drawn 800x800.
                    val min = min(f / f3, f2 / f4)
                    val f5 = f3 * min
                    val f6 = f4 * min
                    val packedPosition = change.packedPosition
                    // Subtract the centring margin: (1000 - 800) / 2 = 100 horizontally and 0
                    // vertically, so a touch at (500, 400) becomes (400, 400).
                    val f7 = Float.fromBits((packedPosition shr 32).toInt()) - (f - f5) / 2f
                    val f8 = Float.fromBits((packedPosition and 0xffffffffL).toInt()) - (f2 - f6) / 2f
                    if (0f <= f7 && f7 <= f5 && 0f <= f8 && f8 <= f6) {
                        // Dividing by the scale gives pixel (250, 250). Coercion keeps an edge
                        // touch, where f7 equals f5, inside the bitmap.
                        val pixel = bitmap.getPixel(
                            ((f7 / min).toInt()).coerceIn(0, bitmap.width - 1),
                            ((f8 / min).toInt()).coerceIn(0, bitmap.height - 1)
                        )
                        // The ARGB int from getPixel is placed in the upper 32 bits of the long.
                        onColorChange.invoke(PickedColor(pixel.toLong() shl 32))
                        onTouchPositionChange.invoke(Offset(packedPosition))
                    } else {
                        onTouchPositionChange.invoke(null)
                    }
                }
            }
        )
    }
}
