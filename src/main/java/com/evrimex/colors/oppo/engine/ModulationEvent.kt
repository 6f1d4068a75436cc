package com.evrimex.colors.oppo.engine

/**
 * The event that [ModulationCallback] receives. Its callers use no member of it.
 */
interface ModulationEvent
