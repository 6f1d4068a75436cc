/*
 * Decides which slots to retain and whether a slot id fits a factory.
 */
package com.evrimex.colors.oppo.engine

interface SlotReusePolicy {
    fun getSlotsToRetain(factory: ReadOnlyCollection2)
    fun areCompatible(slotId: Any, factory: Any): Boolean
}
