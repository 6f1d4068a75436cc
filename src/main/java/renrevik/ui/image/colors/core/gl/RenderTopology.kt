/*
 * Holds a snapshot of what drives a render: curve control points, the LUT version and settings,
 * and per-layer metadata. RenderPipeline.renderZeroAlloc flattens the layers' visible and inverted
 * flags for the native pass. Equality and hashing are written by hand because a data class
 * compares FloatArray fields by reference.
 */
package renrevik.ui.image.colors.core.gl

import renrevik.ui.image.colors.core.model.state.CurvesUiState

/**
 * 轻量拓扑层级视图
 * 只存放曲线控制点、图层元数据与 LUT 参数
 */
data class RenderTopology(
    val curvesControlPoints: FloatArray = CurvesUiState.DEFAULT.curvesToFloatArray(),
    val lutVersion: Long,
    val layers: List<LayerMetadata>,
    val activeLutPath: String? = null,
    val lutIntensity: Float = 1.0f,
    val lutLuminanceLock: Float = 0.0f,
    val lutSkinProtection: Float = 0.0f,
    val lutIsComparing: Boolean = false
) {
    // 按内容比较曲线控制点数组
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RenderTopology
        // Because arrays are compared by content, two topologies built with separate arrays
        // holding the same points, such as [0,0,1,1], compare equal.
        if (!curvesControlPoints.contentEquals(other.curvesControlPoints)) return false
        if (lutVersion != other.lutVersion) return false
        if (layers != other.layers) return false
        if (activeLutPath != other.activeLutPath) return false
        if (lutIntensity != other.lutIntensity) return false
        if (lutLuminanceLock != other.lutLuminanceLock) return false
        if (lutSkinProtection != other.lutSkinProtection) return false
        if (lutIsComparing != other.lutIsComparing) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from contentHashCode so that topologies which are equal under equals above also
        // hash equally.
        var result = curvesControlPoints.contentHashCode()
        result = 31 * result + lutVersion.hashCode()
        result = 31 * result + layers.hashCode()
        result = 31 * result + (activeLutPath?.hashCode() ?: 0)
        result = 31 * result + lutIntensity.hashCode()
        result = 31 * result + lutLuminanceLock.hashCode()
        result = 31 * result + lutSkinProtection.hashCode()
        result = 31 * result + lutIsComparing.hashCode()
        return result
    }
}
