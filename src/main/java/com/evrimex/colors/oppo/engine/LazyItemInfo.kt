/*
 * Describes one measured item's identity, sizes, lane, span and placeables, with calls that place
 * it, reset its position and read offsets by index.
 */
package com.evrimex.colors.oppo.engine

interface LazyItemInfo {

    val index: Int

    val key: Any

    val constraints: Long

    fun resetPosition()

    val mainAxisSize: Int

    fun position(x: Int, y: Int, width: Int, height: Int)

    val crossAxisSize: Int

    fun offsetAt(index: Int): Long

    val lane: Int

    val span: Int

    val placeables: List<Any?>

    val placeablesCount: Int

    val mainAxisSizeWithSpacings: Int
}
