/*
 * Contract for one callback taking two Long indices and a Float limit.
 */
package com.evrimex.colors.oppo.engine

public interface LayerUpdater {
    public fun update(oldIndex: Long, newIndex: Long, newContextLimit: Float)
}
