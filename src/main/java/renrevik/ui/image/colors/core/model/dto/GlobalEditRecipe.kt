/*
 * Serializable snapshot of a global edit: adjustment params, optional curve control points and a
 * LUT version, with equals and hashCode overridden for the FloatArray.
 */
package renrevik.ui.image.colors.core.model.dto

import kotlinx.serialization.Serializable
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams

@Serializable
data class GlobalEditRecipe(
    val globalParams: GlobalAdjustParams,
    val curvesControlPoints: FloatArray? = null,

    val lutVersion: Long = 0L
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GlobalEditRecipe

        if (globalParams != other.globalParams) return false
        // Two null curve arrays match, but a null array never matches a non-null one, even an
        // empty array.
        if (curvesControlPoints != null) {
            if (other.curvesControlPoints == null) return false
            if (!curvesControlPoints.contentEquals(other.curvesControlPoints)) return false
        } else if (other.curvesControlPoints != null) return false
        return lutVersion == other.lutVersion
    }

    override fun hashCode(): Int {
        var result = globalParams.hashCode()
        // contentHashCode keeps hashCode consistent with the content-based equals, and null curves
        // contribute 0.
        result = 31 * result + (curvesControlPoints?.contentHashCode() ?: 0)
        result = 31 * result + lutVersion.hashCode()
        return result
    }
}
