package com.evrimex.colors.oppo.engine

/**
 * What [Transformer.transform] transforms. Its callers use no member of it.
 */
interface TransformInput
