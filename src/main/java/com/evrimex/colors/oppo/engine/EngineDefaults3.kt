/*
 * Declares an empty interface whose only member is an empty companion object.
 */
package com.evrimex.colors.oppo.engine

interface EngineDefaults3 {
    companion object
}
