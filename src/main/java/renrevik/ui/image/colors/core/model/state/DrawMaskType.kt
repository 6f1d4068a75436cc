/*
 * Models the saved entries of a hand-drawn mask as a serializable sealed hierarchy, in which each
 * Line rebuilds its Compose path from its points and an Image only names a cached picture. Because
 * path is @Transient, decoding skips it and the initializer rebuilds it from the decoded points.
 */
package renrevik.ui.image.colors.core.model.state

import androidx.compose.ui.graphics.Path
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One entry of a hand-drawn mask, drawn in list order: a brush stroke, or an image (a generated
 * mask) kept in the image cache under a key.
 */
@Serializable
sealed interface DrawMaskType {

    /**
     * A brush stroke: its width and feathering (blur radius) in canvas pixels, and the points it
     * passed through.
     */
    @Serializable
    data class Line(
        val width: Float,
        val feathering: Float,
        val points: List<SerializableOffset> = emptyList(),
    ) : DrawMaskType {

        /**
         * The stroke's path, smoothed as the live stroke is drawn: straight to the first midpoint,
         * then a quadratic curve from midpoint to midpoint with each point as the control, and a
         * last straight segment to the final point. Built once, not saved.
         */
        @Transient
        val path: Path = Path().apply {
            // Points (0,0), (10,0), (20,10) give moveTo (0,0), lineTo the midpoint (5,0), a quad
            // with control (10,0) ending at (15,5), then lineTo (20,10); a single point leaves
            // only a moveTo, and no points leave an empty path.
            if (points.isNotEmpty()) {
                moveTo(points[0].x, points[0].y)
                for (i in 1 until points.size) {
                    val prev = points[i - 1]
                    val curr = points[i]
                    val mx = (prev.x + curr.x) / 2f
                    val my = (prev.y + curr.y) / 2f
                    if (i == 1) lineTo(mx, my) else quadraticTo(prev.x, prev.y, mx, my)
                }
                if (points.size > 1) lineTo(points.last().x, points.last().y)
            }
        }
    }

    /** A mask image, stored in the image cache under [cacheKey]. */
    @Serializable
    data class Image(val cacheKey: String) : DrawMaskType
}
