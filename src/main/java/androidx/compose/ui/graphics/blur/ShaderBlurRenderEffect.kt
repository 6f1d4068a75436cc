/*
 * Builds a two-pass blur whose mask is a shader that the spec creates from the density and size.
 * The spec's maximum radius, in pixels, goes straight to both passes in place of a computed sample
 * count. A radius of zero or less returns null before the shader block runs.
 */
package androidx.compose.ui.graphics.blur

import android.graphics.RenderEffect
import android.graphics.Shader
import androidx.compose.ui.graphics.RuntimeShaderBlurRenderEffect
import androidx.compose.ui.unit.Density
import com.evrimex.colors.oppo.engine.BlurPassShaderHolder
import com.evrimex.colors.oppo.engine.PackedSize2
import com.evrimex.colors.oppo.engine.createShaderEffect
import com.evrimex.colors.oppo.engine.setMaskShader
import com.evrimex.colors.oppo.engine.setupBlurPass

internal class ShaderBlurRenderEffect(
    private val spec: BlurRadiusShader,
    size: PackedSize2,
    density: Density,
    tileMode: Int,
) : RuntimeShaderBlurRenderEffect(spec, size, density, tileMode) {

    override fun buildRuntimeShaderEffect(): RenderEffect? {
        val maxRadius = with(density) { spec.maxRadius.toPx() }
        // Checking the radius first keeps shaderBlock from being invoked at all; e.g. a maxRadius
        // of 0 dp gives 0 px and returns null.
        if (maxRadius <= 0f) {
            return null
        }
        val this_ = size
        val m: (Density, PackedSize2) -> Shader = spec.shaderBlock
        val density = this.density
        val shader = m(density, size)
        val decal = isDecal

        // The shader built by the spec drives both blur passes.
        val v1RenderEffect = run {
            val orthogonalKernel = BlurPassShaderHolder.firstPass
            val anamorphicKernel = BlurPassShaderHolder.secondPass
            setupBlurPass(orthogonalKernel, maxRadius, this_, decal)
            setMaskShader(orthogonalKernel, shader)

            setupBlurPass(anamorphicKernel, maxRadius, this_, decal)
            setMaskShader(anamorphicKernel, shader)

            val r1vRenderEffect = createShaderEffect(orthogonalKernel)
            val r0vRenderEffect = createShaderEffect(anamorphicKernel)

            // The first pass is the inner effect and runs first; the second pass works on its
            // output.
            RenderEffect.createChainEffect(r0vRenderEffect, r1vRenderEffect)

        }

        return v1RenderEffect
    }

    /**
     * This is always false for this variant, whose mask comes from the spec.shaderBlock lambda
     * rather than from plain values.
     */
    override val hasStructuralEquality: Boolean
        get() = false
}
