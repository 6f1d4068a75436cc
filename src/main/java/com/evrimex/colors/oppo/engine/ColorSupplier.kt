/*
 * Declares one method that takes no arguments and returns a Long.
 */
package com.evrimex.colors.oppo.engine

interface ColorSupplier {
    fun invoke_0d7_KjU(): Long
}
