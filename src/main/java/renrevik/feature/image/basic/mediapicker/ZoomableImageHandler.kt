/*
 * Drives pinch-zoom and pan for an image: FlowCollector2 runs a PointerEventLoop2 given readers
 * for the current scale and the offset's x, plus a callback that applies each pan and zoom step.
 * Scale and offset live in the two delegates passed in, so whoever owns them sees every update.
 */
package renrevik.feature.image.basic.mediapicker

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FloatParam
import com.evrimex.colors.oppo.engine.FloatStateHolder
import com.evrimex.colors.oppo.engine.FlowCollector2
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.OffsetWriter
import com.evrimex.colors.oppo.engine.PointerEventLoop2
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.ranges.coerceIn

internal class ZoomableImageHandler(
    private val scaleDelegate: FloatParam,
    private val offsetDelegate: ValueSetter<Offset>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        FlowCollector2(
            PointerEventLoop2(
                { (scaleDelegate as FloatStateHolder).readFloat() },
                // 偏移量的 x 分量存放在高 32 位
                { Float.fromBits((offsetDelegate.value.packedValue shr 32).toInt()) },
                { pan: Offset, zoom: Float ->
                    val scale = scaleDelegate as FloatStateHolder
                    // Scale is multiplied by the gesture's zoom factor and kept between 1 and 4;
                    // for example 3.5 × 1.5 = 5.25 is stored as 4.
                    scale.writeFloat(
                        (scale.readFloat() * zoom).coerceIn(1f, 4f)
                    )

                    // At scale 1 the offset is reset; Offset(0L) has all bits zero, so both x and
                    // y are 0f.
                    if (scale.readFloat() == 1f) {
                        offsetDelegate.value = Offset(0L)
                    } else {
                        offsetDelegate.value =
                            Offset(Offset.add(offsetDelegate.value.packedValue, pan.packedValue))

                        // Pan is limited to half the extra size: at scale 2 and width 1000, maxX =
                        // (2 − 1) × 1000 / 2 = 500, so x stays within ±500.
                        val maxX = (scale.readFloat() - 1) * size.width / 2
                        val maxY = (scale.readFloat() - 1) * size.height / 2
                        val x = (Float.fromBits((offsetDelegate.value.packedValue shr 32).toInt())).coerceIn(-maxX, maxX)
                        val y = (Float.fromBits((offsetDelegate.value.packedValue and 0xffffffffL).toInt())).coerceIn(-maxY, maxY)
                        // x 放在高 32 位，y 放在低 32 位
                        OffsetWriter.write(
                            (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32),
                            offsetDelegate
                        )
                    }
                },
                null,
            )
        )
    }
}
