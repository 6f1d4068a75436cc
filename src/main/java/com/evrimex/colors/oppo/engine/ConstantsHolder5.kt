/*
 * Exposes the shared Singletons.INSTANCE object as Companion through this interface's companion.
 */
package com.evrimex.colors.oppo.engine

interface ConstantsHolder5 {
    companion object {
        val Companion = Singletons.INSTANCE
    }
}
