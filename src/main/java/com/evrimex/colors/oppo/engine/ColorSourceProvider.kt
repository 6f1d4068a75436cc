/*
 * Supplies a ColorSource through a single call that takes no arguments.
 */
package com.evrimex.colors.oppo.engine

interface ColorSourceProvider {
    fun colorSource(): ColorSource
}
