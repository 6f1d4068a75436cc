/*
 * Holds the tone-curve control points for a luma channel and the red, green and blue channels,
 * each starting as the straight line from (0,0) to (1,1), along with lutVersion and two flags.
 * curvesToFloatArray packs all four channels into one FloatArray in a fixed order: luma, red,
 * green, blue.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class CurvesUiState(
    @Transient
    val activeChannel: CurveChannel = CurveChannel.LUMA,
    val lumaPoints: List<CurvePoint> = listOf(CurvePoint(0.0f, 0.0f), CurvePoint(1.0f, 1.0f)),
    val redPoints: List<CurvePoint> = listOf(CurvePoint(0.0f, 0.0f), CurvePoint(1.0f, 1.0f)),
    val greenPoints: List<CurvePoint> = listOf(CurvePoint(0.0f, 0.0f), CurvePoint(1.0f, 1.0f)),
    val bluePoints: List<CurvePoint> = listOf(CurvePoint(0.0f, 0.0f), CurvePoint(1.0f, 1.0f)),
    val lutVersion: Long = 0,
    @Transient
    val isTATActive: Boolean = false
) {
    companion object {
        val DefaultPoints = listOf(CurvePoint(0.0f, 0.0f), CurvePoint(1.0f, 1.0f))

        val DEFAULT = CurvesUiState()
    }

    // --- 辅助方法：将各通道曲线打包成扁平数组，每个通道依次写入点数和各点的 x、y ---
    fun curvesToFloatArray(): FloatArray {
        val size = lumaPoints.size
        val rSize = redPoints.size
        val gSize = greenPoints.size
        val bSize = bluePoints.size

        // Each channel takes one count slot plus two slots per point, so four default two-point
        // curves give 4 × (1 + 4) = 20 floats.
        val totalCapacity = 1 + (size * 2) + 1 + (rSize * 2) + 1 + (gSize * 2) + 1 + (bSize * 2)
        val arr = FloatArray(totalCapacity)

        // 写入 size 时显式转换为 float
        var i = 0
        arr[i++] = size.toFloat()
        for (p in lumaPoints) {
            arr[i++] = p.x
            arr[i++] = p.y
        }

        arr[i++] = rSize.toFloat()
        for (p in redPoints) {
            arr[i++] = p.x
            arr[i++] = p.y
        }

        arr[i++] = gSize.toFloat()
        for (p in greenPoints) {
            arr[i++] = p.x
            arr[i++] = p.y
        }

        arr[i++] = bSize.toFloat()
        for (p in bluePoints) {
            arr[i++] = p.x
            arr[i++] = p.y
        }
        return arr
    }
}
