package com.evrimex.colors.oppo.engine

/**
 * What [SurfaceProvider] builds a request body from. Its callers use no member of it.
 */
interface SurfaceParams
