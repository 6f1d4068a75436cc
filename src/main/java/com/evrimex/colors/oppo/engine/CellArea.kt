package com.evrimex.colors.oppo.engine

/**
 * The texture rectangle that [CellPainter.paintCell] paints into. Its callers use no member of it.
 */
interface CellArea
