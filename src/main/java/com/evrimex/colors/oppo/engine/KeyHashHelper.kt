/*
 * Thin forwarder for a composed node's key-hash step to ComposeHelpers.setKeyHashAndReconcile.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

/**
 * The outlined key-hash step of an inlined Layout (keyHash, composer, setKeyHash, composer, block):
 * Updater.set of the composite key hash, then the reconcile block (ComposeHelpers.setKeyHashAndReconcile).
 */
object KeyHashHelper {
    /**
     * Arguments pass through unchanged and in order; the result is whatever that helper returns.
     */
    @JvmStatic
    fun <T> setKeyHash(keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer, block: Function1<T, Unit>) =
        ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)
}
