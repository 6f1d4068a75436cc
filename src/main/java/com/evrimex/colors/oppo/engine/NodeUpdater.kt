/*
 * Routes the Java node emitters' calls into Compose's Updater. Every entry point ends in one of
 * two bodies: set, which writes a value only when it is needed, and reconcile, which records a
 * block for every composition. The five-argument forms chain the two. No state is kept between
 * calls, because each call wraps the composer it is given.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * The node emitters of the decompiled Java write a layout node's properties through
 * androidx.compose.runtime.Updater. Updater is a value class whose members are inline, so Java
 * cannot name them; this object passes each call on to the real member.
 *
 * The Java spells the same three calls under several names:
 * - (composer, setter, value): Updater.set, e.g. the measure policy, the composition locals,
 *   the composite key hash and the modifier of a new or reused node;
 * - (composer, block): Updater.reconcile, the block that runs on every composition
 *   (ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
 * - (keyHash, composer, setter, composer, block): the two above in a row, as R8 outlined them:
 *   set the composite key hash, then reconcile.
 */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, setter: Function2<T, V, Unit>, value: V) {
        // Updater.set calls the setter only when the node is being inserted or the value differs
        // from the one remembered in the slot table, and it then stores the new value. A reused
        // node with an unchanged measure policy therefore gets no setter call. Updater.set takes
        // the value first, unlike this method's Java-facing order.
        Updater<T>(composer).set(value, setter)
    }

    /**
     * Each three-argument alias just returns set's Unit, so every spelling keeps the
     * skip-if-unchanged behaviour.
     */
    @JvmStatic
    fun <T, V> setValue(composer: Composer, setter: Function2<T, V, Unit>, value: V) = set(composer, setter, value)

    @JvmStatic
    fun <T, V> update(composer: Composer, setter: Function2<T, V, Unit>, value: V) = set(composer, setter, value)

    @JvmStatic
    fun <T, V> anamorphicKernel(composer: Composer, setter: Function2<T, V, Unit>, value: V) =
        set(composer, setter, value)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: Function1<T, Unit>) {
        // reconcile compares nothing. It records the block through the composer so that the block
        // runs against the current node on every composition, whether that node is new or reused.
        Updater<T>(composer).reconcile(block)
    }

    /**
     * The two-argument spellings below all reach reconcile. update and updateNode also have three-
     * or five-argument overloads, which Java picks by argument count, so these counts must stay
     * distinct.
     */
    @JvmStatic
    fun <T> apply(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> `init`(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> initialize(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> applyUpdate(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> update(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> applyKeyHash(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> run(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> anamorphicHolder(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> applyPending(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> setNoValue(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> updateNode(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> setState(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> perform(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> check(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> runKeyAction(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> runHook(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    @JvmStatic
    fun <T> runUpdate(composer: Composer, block: Function1<T, Unit>) = reconcile(composer, block)

    /**
     * The key hash goes through set, while the block goes through reconcile. Example: a reused
     * node whose remembered hash is already 42, given keyHash 42, gets no setter call but still
     * runs block.
     */
    @JvmStatic
    fun <T> setKeyHashAndReconcile(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) {
        set(composer, setKeyHash, keyHash)
        // set runs first, so the key-hash change is recorded ahead of block and applied before it.
        reconcile(reconcileComposer, block)
    }

    @JvmStatic
    fun <T> setModifier(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> updateKeyHash(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> updateNode(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> writeKeyHash(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> updateHash(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)
}
