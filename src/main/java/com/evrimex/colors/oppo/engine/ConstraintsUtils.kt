/*
 * Rebuilds a Constraints value from its packed long and reads one property from it, so Java code
 * can query constraints it holds only as bits. Each call wraps the same bits afresh, and nothing
 * is kept between calls.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Constraints

/**
 * The members of compose-ui's `Constraints` for the Java callers, which hold constraints packed in
 * a long (the value class's `value`, internal to compose-ui, hence the suppression).
 * `mainAxisMax` reads orientation-independent constraints, whose main axis is the packed width.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
object ConstraintsUtils {
    /**
     * True only when the minimum and maximum widths are equal, as with a packed width range of 100
     * to 100.
     */
    @JvmStatic
    fun hasFixedWidth(constraints: Long): Boolean = Constraints(constraints).hasFixedWidth

    @JvmStatic
    fun hasFixedHeight(constraints: Long): Boolean = Constraints(constraints).hasFixedHeight

    /**
     * False when the maximum height is Constraints.Infinity.
     */
    @JvmStatic
    fun hasBoundedHeight(constraints: Long): Boolean = Constraints(constraints).hasBoundedHeight

    @JvmStatic
    fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic
    fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    /**
     * This gives Constraints.Infinity rather than a size when the height is unbounded, so test
     * hasBoundedHeight before using the value.
     */
    @JvmStatic
    fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun mainAxisMax(orientedConstraints: Long): Int = Constraints(orientedConstraints).maxWidth
}
