/*
 * Single-method functional interface that takes no arguments and returns nothing.
 */
package com.evrimex.colors.oppo.engine

fun interface Action {
    fun anamorphic()
}
