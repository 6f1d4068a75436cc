package com.evrimex.colors.oppo.engine

/**
 * The layer that [ImageSizeMeasurer.measure] measures for. Its callers use no member of it.
 */
interface LayerDirection
