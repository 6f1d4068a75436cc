/*
 * Builds a two-pass blur whose strength follows a radial falloff around a center. Start and end
 * radii become pixels and go to fillRadiusArrays, whose returned sample count decides whether any
 * effect is made. When the count is positive, the spec resolves a center and a falloff radius
 * against the size and density. The radial-gradient holder's shader takes those values plus the
 * gain and index arrays. Both blur passes are then set up with it as their mask and chained.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.BlurPassShaderHolder
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.RadialGradientShaderHolder
import com.evrimex.colors.oppo.engine.createShaderEffect
import com.evrimex.colors.oppo.engine.fillRadiusArrays
import com.evrimex.colors.oppo.engine.setBlurCenter
import com.evrimex.colors.oppo.engine.setFallOffRadius
import com.evrimex.colors.oppo.engine.setKernelGains
import com.evrimex.colors.oppo.engine.setKernelIndices
import com.evrimex.colors.oppo.engine.setMaskShader
import com.evrimex.colors.oppo.engine.setupBlurPass

internal class RadialBlurRenderEffect(
    private val spec: BlurRadialGradient,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val gains = FloatArray(16)
        val lastIndex = FloatArray(16)
        val mGetCovariance = density
        val v1Unclipped = spec.startRadius
        val V1Unclipped = with(mGetCovariance) { v1Unclipped.toPx() }
        val v2Unclipped = spec.endRadius
        val V2Unclipped = with(mGetCovariance) { v2Unclipped.toPx() }


        val num_samples = fillRadiusArrays(V1Unclipped, V2Unclipped, gains, lastIndex)
        // A sample count of 0 or less returns null before any holder shader's uniforms change.
        return if (num_samples <= 0f) {
            null
        } else {
            // The center and falloff radius are resolved only on the positive-count path, so these
            // spec methods are not called when the result is null.
            val easyGoal = spec.resolveBlurCenter(size, density)
            val u = spec.resolveFallOffRadius(size, density)
            val r1vOffset = easyGoal
            val r1v = size
            val hbd = isDecal

            // The radial mask drives both blur passes.
            val scaledBlurKernel = RadialGradientShaderHolder.shader
            setBlurCenter(scaledBlurKernel, r1vOffset.x, r1vOffset.y)
            setFallOffRadius(scaledBlurKernel, u)
            setKernelGains(scaledBlurKernel, gains)
            setKernelIndices(scaledBlurKernel, lastIndex)

            val orthogonalBlurKernel = BlurPassShaderHolder.firstPass
            val orthogonalBlurKernel2 = BlurPassShaderHolder.secondPass
            setupBlurPass(orthogonalBlurKernel, num_samples, r1v, hbd)
            setMaskShader(orthogonalBlurKernel, scaledBlurKernel)
            setupBlurPass(orthogonalBlurKernel2, num_samples, r1v, hbd)
            setMaskShader(orthogonalBlurKernel2, scaledBlurKernel)

            val r1vRenderEffect = createShaderEffect(orthogonalBlurKernel)
            // The inner, first-pass effect is applied first; the second pass then works on its
            // output.
            RenderEffect.createChainEffect(createShaderEffect(orthogonalBlurKernel2), r1vRenderEffect)
        }
    }
}
