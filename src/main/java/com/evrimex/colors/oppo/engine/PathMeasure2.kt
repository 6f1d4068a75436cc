package com.evrimex.colors.oppo.engine

interface PathMeasure2 {
    /**
     * Writes the segment into destination, and the Boolean reports the outcome.
     */
    fun getSegment(start: Float, stop: Float, destination: Path3, moveToStart: Boolean): Boolean
    fun setPath(path: Path3, closed: Boolean)
    val length: Float
}
