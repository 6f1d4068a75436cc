/*
 * Declares a read-only view of a pager's layout: both content paddings, orientation, page size and
 * spacing, reverse-layout flag, snap position, viewport size as a Long, and the visible pages.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapPosition

interface PagerLayoutState {
    fun getAfterContentPadding(): Int

    fun getBeforeContentPadding(): Int

    fun getOrientation(): Orientation

    fun getPageSize(): Int

    fun getPageSpacing(): Int

    fun getReverseLayout(): Boolean

    fun getSnapPosition(): SnapPosition

    fun getViewportSize_YbymL2g(): Long

    fun getVisiblePagesInfo(): List<*>
}
