package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * A step of the node emitters that R8 outlined: after a layout node's measure policy and
 * composition locals are set, its composite key hash is set (only when it changed, through
 * Updater.set), then the node is reconciled with the given block (Updater.reconcile;
 * ComposeUiNode.ApplyOnDeactivatedNodeAssertion at the callers). Updater's members are inline, so
 * Java cannot call them; the Java callers spell this step under the names below, with the
 * arguments (keyHash, composer, setKeyHash, composer, block).
 */
object ComposeHelpers {
    @JvmStatic
    fun <T> setKeyHashAndReconcile(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) {
        Updater<T>(composer).set(keyHash, setKeyHash)
        Updater<T>(reconcileComposer).reconcile(block)
    }

    @JvmStatic
    fun <T> updateKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> setKeyHashAndCheck(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> setKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> updateCompositeKey(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> setCompositeHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> setHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> setCompositeKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> updateCompositeKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> applyCompositeHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> updateCompositeHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> applyCompositeKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> recordHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> applyKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)
}
