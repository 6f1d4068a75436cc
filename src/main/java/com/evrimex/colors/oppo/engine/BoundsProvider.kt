/*
 * Supplies a region's bounds, density and radius, and builds RegionTrackers from drag collectors.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Rect

interface BoundsProvider {
    fun bounds(): Rect

    fun density(): Float

    fun filter(collector: DragCollector): RegionTracker

    fun filterWith(extraPx: Float, collector: DragCollector): RegionTracker

    fun radius(): Float
}
