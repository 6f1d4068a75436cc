/*
 * Callbacks for each phase of a drag, each given the shared DragEventHolder; only onDrop returns a
 * value, a Boolean.
 */
package com.evrimex.colors.oppo.engine

interface DragEventListener {
    fun onChanged(state: DragEventHolder)

    fun onDrop(state: DragEventHolder): Boolean

    fun onEnded(state: DragEventHolder)

    fun onEntered(state: DragEventHolder)

    fun onExited(state: DragEventHolder)

    fun onMoved(state: DragEventHolder)

    fun onStarted(state: DragEventHolder)
}
