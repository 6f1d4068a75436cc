/*
 * Receives three notifications: a whole sheet, one cell's update, a block.
 */
package com.evrimex.colors.oppo.engine

interface VibranceCallback {
    fun onTensor(info: ColorSheet)

    fun onCell(
        cell: Int,
        cells: ColorSheet,
        input: CellUpdate,
    )

    fun onBlock()
}
