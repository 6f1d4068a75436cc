/*
 * Read-only view of one item: position, pin state, count, label, children, key.
 */
package com.evrimex.colors.oppo.engine

interface ItemInfoProvider {
    fun index():Int
    fun isPinned(): Boolean
    fun count(): Int
    fun label(): String
    fun children(): java.util.ArrayList<Any>
    val key: Int
}
