/*
 * Builds a two-pass blur whose strength follows a linear gradient between two points. The start
 * and end radii become pixels and go to fillRadiusArrays, which fills the gain and index arrays
 * and returns a sample count. A count of zero or less yields null. Otherwise the linear-gradient
 * holder's shader takes the resolved endpoints and both arrays. Both blur-pass shaders are then
 * set up with that count, the size and the decal flag, masked by the gradient shader, and chained.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.BlurPassShaderHolder
import com.evrimex.colors.oppo.engine.LinearGradientShaderHolder
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.createShaderEffect
import com.evrimex.colors.oppo.engine.fillRadiusArrays
import com.evrimex.colors.oppo.engine.resolveOffset
import com.evrimex.colors.oppo.engine.setGradientEnd
import com.evrimex.colors.oppo.engine.setGradientStart
import com.evrimex.colors.oppo.engine.setKernelGains
import com.evrimex.colors.oppo.engine.setKernelIndices
import com.evrimex.colors.oppo.engine.setMaskShader
import com.evrimex.colors.oppo.engine.setupBlurPass

internal class LinearBlurRenderEffect(
    private val spec: BlurLinearGradient,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val gains = FloatArray(16)
        val lastIndex = FloatArray(16)
        val mGetCovariance = density
        val v1Unclipped = spec.startRadius
        // Dp values become pixels through the given density, e.g. 8 dp at density 2.0 gives 16 px.
        val V1Unclipped = with(mGetCovariance) { v1Unclipped.toPx() }
        val v2Unclipped = spec.endRadius
        val V2Unclipped = with(mGetCovariance) { v2Unclipped.toPx() }

        val num_samples = fillRadiusArrays(V1Unclipped, V2Unclipped, gains, lastIndex)
        // A count of 0 or below returns before any holder shader is touched, so those shaders keep
        // whatever uniforms they already had.
        return if (num_samples <= 0f) {
            null
        } else {

            val st0Packed = resolveOffset(spec.start, density)
            val st1Packed = resolveOffset(spec.end, density)
            val r1OverR0Packed = size
            val hbd = isDecal

            // The gradient mask drives both blur passes.
            val scaledBlurKernel = LinearGradientShaderHolder.shader
            // The shader is read from a holder object rather than created here, so each build
            // rewrites all four of its uniforms before the blur passes use it.
            setGradientStart(scaledBlurKernel, st0Packed.x, st0Packed.y)
            setGradientEnd(scaledBlurKernel, st1Packed.x, st1Packed.y)
            setKernelGains(scaledBlurKernel, gains)
            setKernelIndices(scaledBlurKernel, lastIndex)

            val orthogonalBlurKernel = BlurPassShaderHolder.firstPass
            val orthogonalBlurKernel2 = BlurPassShaderHolder.secondPass
            setupBlurPass(orthogonalBlurKernel, num_samples, r1OverR0Packed, hbd)
            setMaskShader(orthogonalBlurKernel, scaledBlurKernel)
            setupBlurPass(orthogonalBlurKernel2, num_samples, r1OverR0Packed, hbd)
            setMaskShader(orthogonalBlurKernel2, scaledBlurKernel)

            val r1vRenderEffect = createShaderEffect(orthogonalBlurKernel)
            // createChainEffect applies its inner argument first, so the first-pass effect runs on
            // the content and the second pass works on its output.
            RenderEffect.createChainEffect(createShaderEffect(orthogonalBlurKernel2), r1vRenderEffect)
        }

    }
}
