/*
 * Declares only the Entry contract; NavEntries holds no state, and implementers supply key and
 * name.
 */
package com.evrimex.colors.oppo.engine

/**
 * Navigation entries. An [Entry] is a destination with a key and a display name
 * (ImagePhotoColorsEntries' PhotoColors overrides both).
 */
object NavEntries {
    interface Entry {
        val key: String
        val name: String
    }
}
