/*
 * Groups the navigation types; a route is identified by its key and shown by its name, and both
 * are read-only.
 */
package com.evrimex.colors.oppo.engine

/**
 * Navigation types of the app. A [NavigationRoute] is a destination with a key and a display name
 * (ImageLutEntries' LutColoringRoute overrides both).
 */
object AppNavigation {
    interface NavigationRoute {
        val key: String
        val name: String
    }
}
