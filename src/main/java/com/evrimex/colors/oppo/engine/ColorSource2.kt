/*
 * Declares a contract keyed by Long offsets: offsets are mapped, scaled, converted, filtered,
 * aligned, combined and blended, tested for membership, and turned into values or scalars.
 */
package com.evrimex.colors.oppo.engine

interface ColorSource2<T> {
    fun mapOffset(offset: Long): Long

    fun scaleOffset(factor: Float, offset: Long): Long

    fun convertOffset(offset: Long): Long

    fun filterOffset(offset: Long): Long

    fun valueAt(offset: Long): Any?

    fun alignOffset(offset: Long): Long

    fun offsetOf(value: Any?): Long

    fun toScalar(offset: Long): Float

    fun vectorState(): VectorState<*>

    fun combineOffsets(first: Long, second: Long): Long

    fun blendOffsets(first: Long, second: Long): Long

    fun containsOffset(offset: Long): Boolean
}
