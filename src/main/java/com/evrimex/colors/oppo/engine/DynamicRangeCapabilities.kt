package com.evrimex.colors.oppo.engine

import android.hardware.camera2.params.DynamicRangeProfiles

/**
 * Dynamic range information for a camera configuration.
 */
interface DynamicRangeCapabilities {
    /**
     * Returns an untyped set, so callers must cast each element themselves.
     */
    fun supported(arg: DynamicRangeSpec): Set<*>

    /**
     * The underlying [DynamicRangeProfiles].
     */
    val profiles: DynamicRangeProfiles

    fun all(): Set<*>
}
