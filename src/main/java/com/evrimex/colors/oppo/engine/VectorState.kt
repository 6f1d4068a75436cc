package com.evrimex.colors.oppo.engine

/**
 * What [ColorSource2.vectorState] gives. Its callers use no member of it.
 */
interface VectorState<T>
