/*
 * Blur variant for a radial stop list. It fills a gain array and an index array of 16 floats each
 * from the spec's stops via fillStops, and returns null, so no RenderEffect is produced.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.fillStops

internal class RadialStopsBlurRenderEffect(
    private val spec: BlurRadialStops,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val gains = FloatArray(16)
        val lastIndex = FloatArray(16)
        val stops = spec.stops
        val density = this.density

        fillStops(stops, gains, lastIndex)
        return null
    }
}
