/*
 * Places three Placeables inside a layout's placement scope, choosing the coordinates by a variant
 * byte; variant 1 uses each Placeable's own coordinates, and every other value shifts which
 * coordinate pair each Placeable gets.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

/**
 * 按 [variant] 选择摆放方式,将三个 [Placeable] 摆放到各自的位置。
 *
 * 变体 1 直接使用三组坐标;其余变体先按 [tertiaryX]/[tertiaryY] 计算 [primary] 的位置(若存在),
 * 再按 [primaryX]/[primaryY] 与 [secondaryX]/[secondaryY] 摆放另外两个。
 */
class PlacementBlock2(
    private val primary: Placeable?,
    private val secondary: Placeable,
    private val primaryX: Int,
    private val primaryY: Int,
    private val tertiary: Placeable,
    private val secondaryX: Int,
    private val secondaryY: Int,
    private val tertiaryX: Int,
    private val tertiaryY: Int,
    private val variant: Byte,
) : (Placeable.PlacementScope) -> Unit {

    /**
     * Takes each Placeable next to its own coordinates, reorders them into the primary constructor
     * and fixes variant 1, so primary is never null on this path.
     */
    constructor(
        primary: Placeable,
        primaryX: Int,
        primaryY: Int,
        secondary: Placeable,
        secondaryX: Int,
        secondaryY: Int,
        tertiary: Placeable,
        tertiaryX: Int,
        tertiaryY: Int,
    ) : this(primary, secondary, primaryX, primaryY, tertiary, secondaryX, secondaryY, tertiaryX, tertiaryY, 1)

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (variant) {
                // Variant 0 and the else branch do the same steps: primary, if not null, goes to
                // offsets computed from tertiaryX, tertiaryY and 2; secondary takes
                // primaryX/primaryY and tertiary takes secondaryX/secondaryY.
                0.toByte() -> {
                    primary?.let { p ->
                        p.placeRelative(
                            horizontalOffset(tertiaryX, 2, p),
                            verticalOffset(tertiaryY, 2, p)
                        )
                    }
                    secondary.placeRelative(primaryX, primaryY)
                    tertiary.placeRelative(secondaryX, secondaryY)
                }

                1.toByte() -> {
                    // placeRelative mirrors x in right-to-left layouts, and the !! relies on a
                    // non-null primary, as the secondary constructor supplies.
                    primary!!.placeRelative(primaryX, primaryY)
                    secondary.placeRelative(secondaryX, secondaryY)
                    tertiary.placeRelative(tertiaryX, tertiaryY)
                }

                else -> {
                    primary?.let { p ->
                        p.placeRelative(
                            horizontalOffset(tertiaryX, 2, p),
                            verticalOffset(tertiaryY, 2, p)
                        )
                    }
                    secondary.placeRelative(primaryX, primaryY)
                    tertiary.placeRelative(secondaryX, secondaryY)
                }
            }
        }
    }
}
