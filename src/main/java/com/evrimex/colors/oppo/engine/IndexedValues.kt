/*
 * Extends ScaleContext with integer accessors, one taking an index, plus a setter.
 */
package com.evrimex.colors.oppo.engine

interface IndexedValues: ScaleContext {
    fun first(): Int

    fun second(): Int

    fun third(k: Int): Int

    fun fourth(): Int

    fun setFifth(value: Int)

    fun sixth(): Int
}
