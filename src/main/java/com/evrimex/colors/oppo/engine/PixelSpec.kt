package com.evrimex.colors.oppo.engine

/**
 * What [PixelSource2.pixel] gives. Its callers use no member of it.
 */
interface PixelSpec
