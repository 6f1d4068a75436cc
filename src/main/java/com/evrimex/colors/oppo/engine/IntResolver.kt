/*
 * Maps an integer code and message pair to one integer result.
 */
package com.evrimex.colors.oppo.engine

interface IntResolver {
    fun resolve(code: Int, message: Int): Int

    companion object
}
