package com.evrimex.colors.oppo.engine

/**
 * Id-based checks; acceptsAt adds a scale argument to the section-based check.
 */
interface SelectionPredicate {
    fun acceptsAt(id: Long, section: ProgressListener2, scale: Int): Boolean

    fun accepts(id: Long, section: ProgressListener2): Boolean

    fun isAccepted(id: Long): Boolean

    fun isIncluded(id: Long): Boolean

    fun reset()

}
