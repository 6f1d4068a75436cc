/*
 * Declares an interface whose only member is an empty companion object.
 */
package com.evrimex.colors.oppo.engine

interface ImageDecodeSettings {
    companion object
}
