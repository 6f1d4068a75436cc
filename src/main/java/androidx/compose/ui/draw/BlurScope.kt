package androidx.compose.ui.draw

import androidx.compose.ui.unit.Density

import com.evrimex.colors.oppo.engine.BlurRadiusSpec
import com.evrimex.colors.oppo.engine.DpDimensions
import com.evrimex.colors.oppo.engine.EdgeTreatment

@JvmDefaultWithoutCompatibility
/**
 * Modifier Scope with blur-related values such as the blur radius spec,
 * the edge treatment and the alpha.
 */
interface BlurScope : Density {
    /** Dimensions of the drawing environment for the elements this BlurScope is drawing around */
    val size: DpDimensions

    /**
     * Reset to BlurRadiusDefaults.None before each run of the block; leaving it at None sets no
     * render effect.
     */
    var blurRadiusSpec: BlurRadiusSpec

    var edgeTreatment: EdgeTreatment

    var alpha: Float

    override val fontScale: Float
}
