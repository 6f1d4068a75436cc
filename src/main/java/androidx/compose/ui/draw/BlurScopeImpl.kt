/*
 * Holds the mutable state behind BlurScope, which BlurNode refills on each layer pass. Density and
 * font scale are forwarded from whichever Density was last assigned to currentDensity.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.anamorphic

import com.evrimex.colors.oppo.engine.BlurRadiusDefaults
import com.evrimex.colors.oppo.engine.BlurRadiusSpec
import com.evrimex.colors.oppo.engine.DpDimensions
import com.evrimex.colors.oppo.engine.EdgeTreatment

internal class BlurScopeImpl : BlurScope {
    /**
     * Stays Zero until BlurNode assigns the layer size.
     */
    override var size: DpDimensions = DpDimensions.Zero
    override var blurRadiusSpec: BlurRadiusSpec = BlurRadiusDefaults.None
    override var edgeTreatment: EdgeTreatment = EdgeTreatment.Rectangle
    override var alpha: Float = 1f

    // Default density until the layer scope provides one.
    internal var currentDensity: Density = anamorphic.anamorphicBinder()
    override val density: Float
        get() = currentDensity.density

    override val fontScale: Float
        get() = currentDensity.fontScale

    /**
     * Restores only the spec, edge treatment and alpha. Size and density are left as set.
     */
    fun reset() {
        blurRadiusSpec = BlurRadiusDefaults.None
        edgeTreatment = EdgeTreatment.Rectangle
        alpha = 1f
    }

}
