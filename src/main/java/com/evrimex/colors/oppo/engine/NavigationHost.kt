package com.evrimex.colors.oppo.engine

/**
 * Exposes a NavigationEventDispatcher through a single property.
 */
interface NavigationHost {
    val navigationEventDispatcher: NavigationEventDispatcher
}
