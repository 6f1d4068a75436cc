package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Compose's RoundedCornerShape builders for the Java callers, with dp sizes as plain floats. Their
 * compiled names carry a value-class suffix (`RoundedCornerShape-0680j_4`, `RoundedCornerShape-a9UjIt4`)
 * that Java cannot write, so the decompiled calls reach them through here. The percent form and
 * CircleShape keep their own names (RoundedCornerShapeKt.RoundedCornerShape(int), getCircleShape()).
 */
object RoundedShapes {
    /** RoundedCornerShape(size.dp): the same corner on all four sides. */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp). */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

    /**
     * The default-argument form: each bit of [defaults] (1 topStart, 2 topEnd, 4 bottomEnd,
     * 8 bottomStart) leaves that corner at its default, 0 dp.
     */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart.dp,
            if (defaults and 2 != 0) 0.dp else topEnd.dp,
            if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
            if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )
}
