package com.evrimex.colors.oppo.engine

/**
 * The scope a fling runs in (AnamorphicStretchHolder) and the supertype of [IndexedValues]. No member of it is used.
 */
interface ScaleContext
