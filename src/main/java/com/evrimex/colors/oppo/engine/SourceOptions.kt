package com.evrimex.colors.oppo.engine

/**
 * The options that [VignetteSource] gets a result with. Its callers use no member of it.
 */
interface SourceOptions
