package com.evrimex.colors.oppo.engine

/**
 * The placement that [ImageSizeMeasurer.measure] measures for. Its callers use no member of it.
 */
interface PlacementRect
