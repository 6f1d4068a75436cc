package com.evrimex.colors.oppo.engine

/**
 * The operation that [RenderListener3.onRender] reports. Its callers use no member of it.
 */
interface RenderOperation
