package com.evrimex.colors.oppo.engine

@SpecificationHelper
interface ChildGrid {
    suspend fun bringChildIntoView(rectProvider: Action): Any

    fun calculateRectForParent(rect: IntRectOffset): IntRectOffset
}
