/*
 * Static Java entry points over Kotlin map functions. Each returns a map built from its arguments,
 * and none changes the maps it is given.
 */
package com.evrimex.colors.oppo.engine

/**
 * Kotlin's map functions (kotlin.collections.MapsKt) under the names the decompiled Java and Kotlin
 * callers use: a read-only snapshot taken before the source is cleared (copyOf), a mutable copy to
 * change and store back (toMutableMap, copy), the merge of a snapshot into the current map (plus,
 * the second map's entries winning), and a map built from pairs (mapOf).
 */
object MapCopier {
    @JvmStatic
    fun <K, V> copyOf(map: Map<out K, V>): Map<K, V> = map.toMap()

    @JvmStatic
    fun <K, V> toMutableMap(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()

    @JvmStatic
    fun <K, V> copy(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()

    /**
     * For example, {a=1} merged with {a=2, b=3} gives {a=2, b=3}.
     */
    @JvmStatic
    fun <K, V> merge(map: Map<out K, V>, other: Map<out K, V>): Map<K, V> = map + other

    /**
     * A repeated key keeps the value of its last pair.
     */
    @JvmStatic
    fun <K, V> mapOf(pairs: Array<out Pair<K, V>>): Map<K, V> = pairs.toMap()
}
