package com.evrimex.colors.oppo.engine

/**
 * The holder that [RasterRenderer.obtain] receives. Its callers use no member of it.
 */
interface FlowCollectorHolder<T>
