/*
 * Measures a Path given through setPath, reporting its length and copying the segment between two
 * distances into a destination Path.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Path

interface PathMeasure2 {
    fun getSegment(start: Float, stop: Float, destination: Path, moveToStart: Boolean): Boolean
    fun setPath(path: Path, closed: Boolean)
    val length: Float
}
