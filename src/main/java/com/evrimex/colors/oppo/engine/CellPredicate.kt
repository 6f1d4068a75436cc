/*
 * Declares one no-argument Boolean check that implementations define.
 */
package com.evrimex.colors.oppo.engine

interface CellPredicate {
    fun matchesCell(): Boolean
}
