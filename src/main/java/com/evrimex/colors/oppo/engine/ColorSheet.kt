package com.evrimex.colors.oppo.engine

/**
 * The sheet that [VibranceCallback] receives. Its callers use no member of it.
 */
interface ColorSheet
