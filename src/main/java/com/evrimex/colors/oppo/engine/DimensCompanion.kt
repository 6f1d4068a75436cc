/*
 * Exposes ColorCompanion.INSTANCE as a static Java field named Companion on this interface.
 */
package com.evrimex.colors.oppo.engine

interface DimensCompanion {
    companion object Holder {
        @JvmField
        val Companion: ColorCompanion = ColorCompanion.INSTANCE
    }
}
