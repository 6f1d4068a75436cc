/*
 * Declares two lookups, following and preceding, each mapping an Int index to an IntArray.
 */
package com.evrimex.colors.oppo.engine

interface bilateralEngine {

    fun following(index: Int): IntArray

    fun preceding(index: Int): IntArray
}
