/*
 * Names the cutting grids by cell count, each with its column and row count.
 */
package com.renrevik.imagelocal.cutting

/**
 * The grids offered for cutting. Every cell is square, so Six is three cells across and two down.
 */
enum class CuttingStatus(val columns: Int, val rows: Int) {
    Nine(columns = 3, rows = 3),
    Six(columns = 3, rows = 2),
    Four(columns = 2, rows = 2),
}
