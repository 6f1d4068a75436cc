/*
 * Declares no members; it only constrains T to be comparable with T.
 */
package com.evrimex.colors.oppo.engine

interface ComparableLookup<T : Comparable<in T>>
