/*
 * Namespace for bean interfaces.
 */
package com.evrimex.colors.oppo.engine

/**
 * Bean types. An [Identifiable] item has a key and a display name (HeadShotEditor, with its
 * "image_aigc_headshot_editor" key, overrides both).
 */
object Bean {
    /**
     * Every implementation must supply both key and name; neither is nullable.
     */
    interface Identifiable {
        val key: String
        val name: String
    }
}
