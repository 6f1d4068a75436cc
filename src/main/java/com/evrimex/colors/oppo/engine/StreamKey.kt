package com.evrimex.colors.oppo.engine

/**
 * The key that [IndexLookup.streamFor] opens a stream for. Its callers use no member of it.
 */
interface StreamKey
