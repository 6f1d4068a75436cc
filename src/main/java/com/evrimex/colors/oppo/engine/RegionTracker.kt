package com.evrimex.colors.oppo.engine

/**
 * What [BoundsProvider] turns a drag collector into. Its callers use no member of it.
 */
interface RegionTracker
