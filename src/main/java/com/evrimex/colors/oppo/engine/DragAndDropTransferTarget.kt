/*
 * Declares how a drag-and-drop transfer starts from transfer data, a Long offset and a callback.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.draganddrop.DragAndDropTransferData

interface DragAndDropTransferTarget {
    fun startDragAndDropTransfer(event: DragAndDropTransferData, offset: Long, callback: UnaryFunction<Any?, Any?>): Boolean
}
