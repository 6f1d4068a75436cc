/*
 * Blur variant for a horizontal stop list. It reads the spec's stops, fills two 16-slot float
 * arrays from them through fillStops, and returns null, so no RenderEffect comes from this class.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.fillStops

internal class HorizontalStopsBlurRenderEffect(
    private val spec: BlurHorizontalStops,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val stops = spec.stops
        // The gradient runs from (0, 0) to (width, 0).
        val startX = 0f.toRawBits()
        val startY = 0f.toRawBits()
        val endX = size.width.toRawBits()
        val endY = 0f.toRawBits()
        val this_ = size
        val density = this.density
        val hbd = isDecal
        // Both arrays are created inline for this call and kept nowhere, so whatever fillStops
        // writes into them is gone once it returns.
        fillStops(stops, FloatArray(16), FloatArray(16))
        return null
    }
}
