package com.evrimex.colors.oppo.engine

interface DragAndDropTransferTarget {
    /**
     * The Boolean reports whether the transfer was started for this event.
     */
    fun startDragAndDropTransfer(event: DragEventData, offset: Long, callback: UnaryFunction<Any?, Any?>): Boolean
}
