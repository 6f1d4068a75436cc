/*
 * Builds a vertical gradient blur. The spec's start and end are converted from dp to pixels and
 * passed to createGradientBlurEffect along with the size, the decal flag and true. Its result,
 * null or not, is returned unchanged.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.createGradientBlurEffect

internal class VerticalBlurRenderEffect(
    private val spec: BlurVerticalGradient,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val v1Unclipped = spec.start
        val V1Unclipped = with(density) { v1Unclipped.toPx() }
        val v2Unclipped = spec.end
        val V2Unclipped = with(density) { v2Unclipped.toPx() }
        val r1v = size
        val hbd = isDecal

        return createGradientBlurEffect(V1Unclipped, V2Unclipped, r1v, true, hbd)
    }
}
