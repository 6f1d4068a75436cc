package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.markers.KMappedMarker

interface Provider : KMappedMarker {
    /**
     * Child extends KMappedMarker directly, not Provider.
     */
    interface Child : KMappedMarker
}
