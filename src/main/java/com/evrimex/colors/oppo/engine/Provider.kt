package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.markers.KMappedMarker

interface Provider : KMappedMarker {
    /**
     * Child extends NamedValues directly, not Provider.
     */
    interface Child : KMappedMarker
}
