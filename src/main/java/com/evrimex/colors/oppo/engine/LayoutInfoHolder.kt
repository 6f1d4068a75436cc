/*
 * Exposes layout measurements: visible items, a Long-packed viewport size, content paddings, item
 * spacing, orientation and item count.
 */
package com.evrimex.colors.oppo.engine

interface LayoutInfoHolder {
  val visibleItemsInfo: List<Any?>
  fun getViewportSize_YbymL2g(): Long
  val viewportEndOffset: Int
  val afterContentPadding: Int
  val totalItemsCount: Int
  val mainAxisItemSpacing: Int
  val orientation: Orientation
  val beforeContentPadding: Int
}
