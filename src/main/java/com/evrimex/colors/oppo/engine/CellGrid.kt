package com.evrimex.colors.oppo.engine

/**
 * The grid that [CellPainter.paintCell] paints a cell of. Its callers use no member of it.
 */
interface CellGrid
