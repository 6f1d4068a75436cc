/*
 * Throws an IllegalStateException with the given message. The Nothing return type lets callers use
 * it wherever any value is expected.
 */
package com.evrimex.colors.oppo.engine

/**
 * The failure a screen raises when LocalViewModelStoreOwner provides no owner
 * ("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"): an IllegalStateException.
 */
object ComposeRuntime {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
