package com.evrimex.colors.oppo.engine

/**
 * Exposes pager layout values through getters only.
 */
interface PagerLayoutState {
    fun getAfterContentPadding(): Int

    fun getBeforeContentPadding(): Int

    fun getOrientation(): ScrollOrientation

    fun getPageSize(): Int

    fun getPageSpacing(): Int

    fun getReverseLayout(): Boolean

    fun getSnapPosition(): PageSnapPosition

    /**
     * Width and height come packed into one long.
     */
    fun getViewportSize_YbymL2g(): Long

    fun getVisiblePagesInfo(): List<*>
}
