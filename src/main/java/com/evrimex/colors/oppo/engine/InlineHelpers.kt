/*
 * Thin helpers for string concatenation, one hash step and the key-hash update of a composed node;
 * both key-hash members call the same ComposeHelpers method with their arguments unchanged.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer

/**
 * An R8-merged class of small outlines, as far as its callers show what they do:
 * - join / concat (value, suffix): the string template "$value$suffix" ("50%", "12px", "3/").
 * - hashStep(value, accumulated, 31): one step of a data class's hashCode, (accumulated + value) * 31.
 * - applyKeyHash / setCompositeKeyHash (keyHash, composer, setKeyHash, composer, block): the node
 *   emitter's Updater.set(keyHash, SetCompositeKeyHash) + Updater.reconcile(block), as ComposeHelpers.
 * Its path-building members (moveAndLine, addReflectiveCurveTo, closeAndSpace, ...) are left out: the
 * calls do not show which path commands they add.
 */
object InlineHelpers {
    /**
     * Kotlin templates print null as the text null, so join(null, "px") gives "nullpx"; concat
     * below behaves identically.
     */
    @JvmStatic fun join(value: Any?, suffix: String?): String = "$value$suffix"

    @JvmStatic fun concat(value: Any?, suffix: String?): String = "$value$suffix"

    /**
     * hashStep(3, 10, 31) gives (10 + 3) * 31 = 403; the result wraps on int overflow rather than
     * throwing.
     */
    @JvmStatic fun hashStep(value: Int, accumulated: Int, multiplier: Int): Int = (accumulated + value) * multiplier

    @JvmStatic
    fun <T> applyKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)

    @JvmStatic
    fun <T> setCompositeKeyHash(
        keyHash: Int, composer: Composer, setKeyHash: Function2<T, Int, Unit>, reconcileComposer: Composer,
        block: Function1<T, Unit>,
    ) = ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block)
}
