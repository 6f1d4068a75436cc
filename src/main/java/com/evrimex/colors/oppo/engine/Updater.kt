package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

/**
 * The node emitters of the decompiled Java call androidx.compose.runtime.Updater's members as
 * statics of a class named Updater (`Updater.set(composer, ComposeUiNode.SetModifier, modifier)`),
 * which the value class cannot give Java; this object passes each call on to NodeUpdater, which
 * calls the real Updater:
 * - (composer, setter, value): set, also spelt updateSlot and updateWithoutReplace;
 * - (composer, block): reconcile (ComposeUiNode.ApplyOnDeactivatedNodeAssertion), spelt
 *   updateKeyHash, applyDeferred, initialize, setSource, apply, initNode and updateKey;
 * - (keyHash, composer, setKeyHash, composer, block): set the composite key hash, then reconcile
 *   (updateSlot).
 * (The engine's own `Updater updater = composer.endRestartGroup()` is Compose's ScopeUpdateScope.)
 */
object Updater {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: Function2<T, V, Unit>, value: V) =
        NodeUpdater.set(composer, setter, value)

    @JvmStatic
    fun <T, V> updateSlot(composer: Composer, setter: Function2<T, V, Unit>, value: V) =
        NodeUpdater.set(composer, setter, value)

    @JvmStatic
    fun <T, V> updateWithoutReplace(composer: Composer, setter: Function2<T, V, Unit>, value: V) =
        NodeUpdater.set(composer, setter, value)

    @JvmStatic
    fun <T> updateSlot(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> updateKeyHash(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> applyDeferred(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> initialize(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> setSource(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> apply(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> initNode(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)

    @JvmStatic
    fun <T> updateKey(composer: Composer, block: Function1<T, Unit>) = NodeUpdater.reconcile(composer, block)
}
