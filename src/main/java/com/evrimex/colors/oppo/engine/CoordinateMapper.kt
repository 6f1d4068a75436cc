package com.evrimex.colors.oppo.engine

/** Converts positions between local and screen coordinates. */
interface CoordinateMapper {
    /**
     * Positions travel as packed Long values in both directions.
     */
    fun localToScreen_MK_Hz9U(localPosition: Long): Long

    fun screenToLocal_MK_Hz9U(screenPosition: Long): Long
}
