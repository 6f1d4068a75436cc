/*
 * Declares an interface with no members and an empty companion object, NoiseConfig.Companion.
 */
package com.evrimex.colors.oppo.engine

interface NoiseConfig {
    companion object
}
