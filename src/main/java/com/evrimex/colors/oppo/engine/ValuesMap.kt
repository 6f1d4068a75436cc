/*
 * Maps string keys to lists of string values, with default helpers for reading the first value and
 * for visiting each entry.
 */
package com.evrimex.colors.oppo.engine

public interface ValuesMap {
    public companion object Defaults {
        @JvmField
        public val Companion: ValuesMapCompanion = ValuesMapCompanion.INSTANCE
    }


    /**
     * Returns null when the key has no list. Otherwise it returns CollectionUtils.firstElement of
     * that list, cast to String.
     */
    public fun firstValue(key: String): String? = valuesOf(key)?.let { CollectionUtils.firstElement(it) as String? }

    /**
     * Passes each entry's key and value list to action, in the iteration order of entries.
     */
    public fun forEach (action: BinaryLambda<Any?, Any?, Any?>) {
        entries.forEach { action.invoke(it.key, it.value) }

    }

    public val entries: Set<Map.Entry<String, List<String>>>

    public val isBound: Boolean

    public fun valuesOf(key: String): List<String>?

    public val isEmpty: Boolean



}
