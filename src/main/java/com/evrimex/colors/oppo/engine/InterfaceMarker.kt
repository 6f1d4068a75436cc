package com.evrimex.colors.oppo.engine

/**
 * Annotation on [ImageFilter2] and [VignetteMarker2]; nothing reads it.
 */
annotation class InterfaceMarker
