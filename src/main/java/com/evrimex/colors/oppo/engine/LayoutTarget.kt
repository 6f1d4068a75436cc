package com.evrimex.colors.oppo.engine

/**
 * The node that [ContentSource] gives the bounds and position of. Its callers use no member of it.
 */
interface LayoutTarget
