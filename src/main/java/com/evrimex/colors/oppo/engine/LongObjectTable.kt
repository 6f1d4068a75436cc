package com.evrimex.colors.oppo.engine

/**
 * A table of long keys to objects: [size] entries, the keys in [keys] and the values at the same
 * index in [values]. EngineUtils.EMPTY_LONG_TABLE is the empty one.
 */
class LongObjectTable(
    @JvmField val size: Int,
    @JvmField val keys: LongArray,
    @JvmField val values: Array<Any?>,
)
