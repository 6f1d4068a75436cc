/*
 * Manual warp gestures, each within a radius: Fast gives a centre and an offset, Classic gives
 * start and end points, and Recover gives only a centre.
 */
package renrevik.ui.image.beauty.ui.beauty.model

/**
 * Sealed, so a when over these events covers all three cases.
 */
sealed interface ManualWarpEvent {
    data class Fast(
        val cx: Float,
        val cy: Float,
        val dx: Float,
        val dy: Float,
        val radius: Float
    ) : ManualWarpEvent

    data class Recover(
        val cx: Float,
        val cy: Float,
        val radius: Float
    ) : ManualWarpEvent

    data class Classic(
        val startX: Float,
        val startY: Float,
        val endX: Float,
        val endY: Float,
        val radius: Float
    ) : ManualWarpEvent
}
