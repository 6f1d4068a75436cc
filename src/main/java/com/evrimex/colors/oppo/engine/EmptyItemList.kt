/*
 * @JvmField makes EMPTY a static field that Java reads without a getter.
 */
package com.evrimex.colors.oppo.engine

/**
 * The shared empty read-only list (kotlin's emptyList()).
 */
object EmptyItemList {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
