/*
 * Contract for painting a CellArea within a CellGrid using an integer paint.
 */
package com.evrimex.colors.oppo.engine

internal sealed interface CellPainter {
    fun paintCell(
        textureRect: CellArea,
        grid: CellGrid,
        paint: Int,
    )
}
