/*
 * Declares one dispose method for objects that must be released.
 */
package com.evrimex.colors.oppo.engine

interface Releasable {
    fun dispose()
}
