/*
 * Declares a single-method functional interface that maps a jv6 to an li6, so a lambda can
 * implement it.
 */
package com.evrimex.colors.oppo.engine

public fun interface ni6 {
    public fun anamorphicArray(layout: jv6): li6

    public companion object
}
