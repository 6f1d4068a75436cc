/*
 * Declares id checks with or without a SelectionAdjustment and scale, plus a reset; the file-wide
 * suppressions silence visibility and exposed-type errors around those Compose types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_SUPER_INTERFACE")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.text.selection.SelectionAdjustment

interface SelectionPredicate {
    fun acceptsAt(id: Long, section: SelectionAdjustment, scale: Int): Boolean

    fun accepts(id: Long, section: SelectionAdjustment): Boolean

    fun isAccepted(id: Long): Boolean

    fun isIncluded(id: Long): Boolean

    fun reset()

}
