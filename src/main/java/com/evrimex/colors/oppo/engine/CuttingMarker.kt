package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.markers.KMappedMarker

/**
 * Declares no members beyond those of KMappedMarker.
 */
interface CuttingMarker : KMappedMarker
