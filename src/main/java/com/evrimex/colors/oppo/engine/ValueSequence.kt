package com.evrimex.colors.oppo.engine

/**
 * The values of a [ValueCollection]. Its callers use no member of it.
 */
interface ValueSequence
