package com.evrimex.colors.oppo.engine

/**
 * What [VignetteSource] gives for an activity or a context. Its callers use no member of it.
 */
interface VignetteResult
