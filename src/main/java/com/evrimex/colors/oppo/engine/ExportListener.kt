/*
 * Callbacks for an item's index, for offset changes with the current layout info, and for layout
 * updates from a PrefetchItemProvider.
 */
package com.evrimex.colors.oppo.engine

@ExperimentalFeature
interface ExportListener {
    fun onIndex(itemInfo: ItemInfo, index: Int)
    fun onOffsetChanged(provider: PrefetchItemProvider, offset: Float, layoutInfo: LayoutInfoHolder)
    fun onLayoutUpdated(provider: PrefetchItemProvider, layoutInfo: LayoutInfoHolder)
}
