/*
 * Singleton whose instance field exposes it to Java as a plain static field.
 */
package com.evrimex.colors.oppo.engine

/**
 * The value of [PixelSurface]' Companion (its instance). No member of it is used.
 */
object PixelSurfaceCompanion {
    @JvmField
    val instance: PixelSurfaceCompanion = this
}
