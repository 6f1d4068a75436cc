/*
 * Gives Java callers static entry points for Compose steps whose Kotlin forms they cannot call,
 * plus a few small builders, all on one class that cannot be instantiated and that inherits the
 * animation-spec statics of AnimationSpecFactory. The methods fall into groups in which every name
 * but one forwards, unchanged, to a single worker: setKeyHashAndReconcile for the node key-hash
 * step, createInteractionSource for a remembered interaction source, and newPathList for a path's
 * node list. Each group's behaviour therefore changes in one place, while all of its names have to
 * stay for their callers. No state is kept here, since the composer passed in holds every slot
 * these methods touch.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * Code that R8 outlined or merged into one class, under the names the Java callers use:
 * - (keyHash, composer, setKeyHash, composer, block), under the names of the first group below: a
 *   step of the node emitters. After a layout node's measure policy and composition locals are
 *   set, its composite key hash is set (only when it changed, through Updater.set), then the node
 *   is reconciled with the given block (Updater.reconcile; ComposeUiNode.ApplyOnDeactivatedNodeAssertion
 *   at the callers). Updater's members are inline, so Java cannot call them: the work is
 *   [NodeUpdater.setKeyHashAndReconcile]'s, which each name passes on to.
 * - createInteractionSource(composer) and its other names: the slot of `remember {
 *   MutableInteractionSource() }` when it is empty (the caller has read the slot and found
 *   Composer.Empty): a new source, stored in the slot.
 * - border, tween, infiniteRepeatable: the library functions, whose JVM names Java cannot call
 *   (a mangled name, or the default-argument form, which the Java spells with the mask last): this
 *   class extends [AnimationSpecFactory], which holds them, so `ComposeHelpers.tween(...)` calls its static.
 * - concat, withSuffix (number then text) and indexedLabel (text then number): string building.
 * - newPathList(companion, capacity) and pathList: the node list a vector path is built in
 *   (`ArrayList(32)` at every caller, each then adding the path's nodes); the companion argument is a
 *   read R8 kept for its class's initialisation and is not used.
 */
class ComposeHelpers private constructor() : AnimationSpecFactory() {
    companion object {
        /**
         * The worker of the key-hash group passes its five arguments to NodeUpdater in the same
         * order. Every alias calls this method, so a change of order or type there needs matching
         * here and nowhere else.
         */
        @JvmStatic
        fun <T> setKeyHashAndReconcile(
            keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
            block: Function1<T, Unit>,
        ) {
            NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)
        }

        /**
         * This alias has the same parameters and result as setKeyHashAndReconcile. It and each
         * alias down to applyKeyHash add no step of their own, so they behave identically for
         * every input.
         */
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

        /**
         * The parameter has the same name as this function, and in the body the name means the
         * parameter, which is passed on as the setter.
         */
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

        // ---- remember { MutableInteractionSource() }, the empty-slot branch ----

        @JvmStatic
        fun createInteractionSource(composer: Composer): MutableInteractionSource {
            // A new instance is built on every call, so two slots never share a source.
            val source = MutableInteractionSource()
            // This stores the source in the slot the composer is positioned at, without reading
            // the slot first. The next composition then reads this instance back instead of
            // building another; without the write, every recomposition would get a different
            // source.
            composer.updateRememberedValue(source)
            // The very instance that was stored is returned, so the caller works with what the
            // slot now holds.
            return source
        }

        /**
         * This is an alias of createInteractionSource, and it and the three names after it store a
         * new source on every call just the same.
         */
        @JvmStatic
        fun rememberInteractionSource(composer: Composer): MutableInteractionSource = createInteractionSource(composer)

        @JvmStatic
        fun newInteractionSource(composer: Composer): MutableInteractionSource = createInteractionSource(composer)

        @JvmStatic
        fun interactionSource(composer: Composer): MutableInteractionSource = createInteractionSource(composer)

        @JvmStatic
        fun createInteractionTracker(composer: Composer): MutableInteractionSource = createInteractionSource(composer)

        // ---- string building ----

        @JvmStatic
        fun concat(number: Int, text: String): String = "$number$text"

        /**
         * The result is the same as concat: the number's decimal digits, sign included, then the
         * text with no separator, so -2 and "px" give "-2px".
         */
        @JvmStatic
        fun withSuffix(number: Int, text: String): String = "$number$text"

        /**
         * The order is the reverse of withSuffix, text first and then the number, with no
         * separator, so "Layer" and 2 give "Layer2". A space has to be part of the prefix.
         */
        @JvmStatic
        fun indexedLabel(index: Int, prefix: String): String = "$prefix$index"

        // ---- a vector path's node list ----

        @JvmStatic
        fun newPathList(@Suppress("UNUSED_PARAMETER") companion: Any?, capacity: Int): ArrayList<Any?> = ArrayList(capacity)

        /**
         * The list always starts empty, because the capacity only reserves room: with 32 the size
         * stays 0 until nodes are added. A negative capacity makes ArrayList throw
         * IllegalArgumentException.
         */
        @JvmStatic
        fun pathList(companion: Any?, capacity: Int): ArrayList<Any?> = newPathList(companion, capacity)
    }
}
