package com.evrimex.colors.oppo.engine

/**
 * The node that [ModulationCallback.onModulationWithContext] receives. Its callers use no member of it.
 */
interface ModulationNode
