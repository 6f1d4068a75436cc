/*
 * Holds a serializable set of tone curves: one point list for luma, and one each for red, green
 * and blue.
 */
package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * Each list defaults to the points (0,0) and (1,1), a straight line, so a channel missing from
 * serialized data decodes to that line.
 */
@Serializable
data class CurvesDto(
    val lumaPoints: List<PointDto> = listOf(PointDto(0f, 0f), PointDto(1f, 1f)),
    val redPoints: List<PointDto> = listOf(PointDto(0f, 0f), PointDto(1f, 1f)),
    val greenPoints: List<PointDto> = listOf(PointDto(0f, 0f), PointDto(1f, 1f)),
    val bluePoints: List<PointDto> = listOf(PointDto(0f, 0f), PointDto(1f, 1f)),
)
