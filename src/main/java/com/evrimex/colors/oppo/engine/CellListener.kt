/*
 * Callback interface notified when a cell is selected or changed.
 */
package com.evrimex.colors.oppo.engine

interface CellListener {
    fun onCellSelected(cell: Cell)
    fun onCellChanged(cell: Cell)
}
