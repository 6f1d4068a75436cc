/*
 * Holds only the Destination contract; its implementers supply both the read-only key and the
 * name.
 */
package com.evrimex.colors.oppo.engine

/**
 * Navigation registry types. A [Destination] is a destination with a key and a display name
 * (EditorAssetKey, which EditorSerializer builds, overrides both).
 */
object NavRegistry {
    interface Destination {
        val key: String
        val name: String
    }
}
