package com.evrimex.colors.oppo.engine

fun interface PositionCalculator {
    fun calculatePosition_llwVHH4(
        anchorBounds: PixelRect,
        windowSize: Long,
        layoutDirection: LayoutDir,
        popupContentSize: Long,
    ): Long
}
