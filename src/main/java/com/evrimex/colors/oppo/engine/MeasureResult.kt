/*
 * Result of a layout measurement: width, height, alignment lines, ruler data and a placeChildren
 * step.
 */
package com.evrimex.colors.oppo.engine

interface MeasureResult {
    fun placeChildren()
    val height: Int
    val isRulerProvided: Consumer3
    val rulerProvider: Function2<Any?, Any?, Any?>
    val rulers: Consumer3
    val width: Int
    val alignmentLines: Map<*, *>
}
