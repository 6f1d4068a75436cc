/*
 * Blur variant for a linear stop list between two points. It resolves the spec's start and end
 * offsets with the density, fills two 16-slot float arrays from the stops through fillStops, and
 * returns null, so no RenderEffect is produced.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.fillStops
import com.evrimex.colors.oppo.engine.resolveOffset

internal class LinearStopsBlurRenderEffect(
    private val spec: BlurLinearStops,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val stops = spec.stops
        val start = spec.start
        val start2 = resolveOffset(start, density)
        val end = spec.end
        val end2 = resolveOffset(end, density)
        val this_ = size
        val density2 = density
        val hbd = isDecal
        val gains = FloatArray(16)
        val lulCoeffs = FloatArray(16)
        // Each stop variant in this package hands fillStops two arrays of 16 floats, the same size
        // used here.
        fillStops(stops, gains, lulCoeffs)
        return null
    }
}
