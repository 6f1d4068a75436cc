package com.evrimex.colors.oppo.engine

/**
 * defaultProcessor is a single shared instance, exposed to Java as a static field.
 */
interface Registry {
    /**
     * The companion also lets extensions be called as Registry.name.
     */
    companion object {
        @JvmField
        val defaultProcessor = CubeLutProcessor(21.toByte())
    }

    fun supports(config: CameraConfigSet): Boolean
}
