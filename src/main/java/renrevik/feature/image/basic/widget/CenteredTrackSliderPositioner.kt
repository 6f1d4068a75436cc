/*
 * Positions a popup above a slider thumb: it finds the thumb's x from the anchor bounds and the
 * percent, centers the popup on that x, lifts it above the anchor and returns x and y packed into
 * one long.
 */
package renrevik.feature.image.basic.widget

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.evrimex.colors.oppo.engine.IntRect
import com.evrimex.colors.oppo.engine.PositionCalculator
import com.evrimex.colors.oppo.engine.SliderMath
import androidx.compose.ui.unit.LayoutDirection

class CenteredTrackSliderPositioner(
    private val density: Density,
    private val percent: Float
) : PositionCalculator {
    override fun calculatePosition_llwVHH4(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val trackWidthPx = with(density) { 32.dp.toPx() }
        val sliderWidth = anchorBounds.width()
        val sliderLeft = anchorBounds.left.toFloat()
        // Thumb x comes from SliderMath, given the slider width, a 32dp track width, the percent
        // and the slider's left edge.
        val absoluteThumbX = SliderMath.positionInRange(
            sliderWidth.toFloat(),
            trackWidthPx,
            percent,
            sliderLeft
        )
        // The popup width is the high half of the packed size.
        val x = (trackWidthPx / 2f + absoluteThumbX - (popupContentSize shr 32).toInt() / 2).toInt()

        // The popup's bottom sits 6dp above the anchor's top, using the popup height from the low
        // half of the packed size.
        val y = anchorBounds.top - (popupContentSize and 0xffffffffL).toInt() -
            with(density) { 6.dp.toPx() }.toInt()

        // Pack x into the high and y into the low 32 bits.
        return (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
    }
}
