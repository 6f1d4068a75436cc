/*
 * Region contract: IntRect bounds, intersection, difference, reset and an emptiness check.
 */
package com.evrimex.colors.oppo.engine

interface Region2 {
    fun getBounds(): IntRect

    fun intersect(other: Region2): Boolean
    fun difference(other: IntRect): Boolean
    fun set(rect: IntRect)
    fun isEmpty(): Boolean
}
