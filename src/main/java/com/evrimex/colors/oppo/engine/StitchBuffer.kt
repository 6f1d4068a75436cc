package com.evrimex.colors.oppo.engine

/**
 * What [BlockBufferProvider.buffer] gives. Its callers use no member of it.
 */
interface StitchBuffer
