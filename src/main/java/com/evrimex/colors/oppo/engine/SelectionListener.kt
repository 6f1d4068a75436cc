/*
 * A single-method callback that receives the current selection as an insertion-ordered
 * LinkedHashSet.
 */
package com.evrimex.colors.oppo.engine

import java.util.LinkedHashSet

fun interface SelectionListener {
    fun onSelectionChanged(currentSelection: LinkedHashSet<Any?>)
}
