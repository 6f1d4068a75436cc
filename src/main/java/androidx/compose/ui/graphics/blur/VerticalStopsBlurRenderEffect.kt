/*
 * Blur variant for a vertical stop list. It reads the height from size, fills two 16-slot float
 * arrays from the spec's stops through fillStops, and returns null, so no RenderEffect is
 * produced.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.fillStops

internal class VerticalStopsBlurRenderEffect(
    private val spec: BlurVerticalStops,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val stops = spec.stops
        // The gradient runs from (0, 0) to (0, height).
        val startX = 0f.toRawBits()
        val startY = 0f.toRawBits()
        val height = size.height
        val endX = 0f.toRawBits()
        val endY = height.toRawBits()
        val this_ = size
        val density = this.density
        val hbd = isDecal
        val gains = FloatArray(16)
        val lastIndex = FloatArray(16)
        // The arrays are local and dropped after fillStops returns; only the null result leaves
        // this method.
        fillStops(stops, gains, lastIndex)
        return null
    }
}
