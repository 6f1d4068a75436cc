/*
 * Declares a drop-target contract. A target reports whether a drag event interests it and
 * registers that interest. It can also request a transfer for a DragAndDropNode at a Long-encoded
 * point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR_ERROR", "EXPOSED_PROPERTY_TYPE")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.draganddrop.DragAndDropNode

public interface DragTargetListener {
    public val isRequestDragAndDropTransferRequired: Boolean

    public fun isInterestedTarget(dragEvent: DragEventListener): Boolean

    public fun requestDragAndDropTransfer_Uv8p0NA(node: DragAndDropNode, point: Long)

    public fun registerTargetInterest(dragEvent: DragEventListener)
}
