package com.evrimex.colors.oppo.engine

/**
 * The per-cell input that [VibranceCallback.onCell] receives. Its callers use no member of it.
 */
interface CellUpdate
