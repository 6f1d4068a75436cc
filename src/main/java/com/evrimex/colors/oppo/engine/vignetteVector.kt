package com.evrimex.colors.oppo.engine

/**
 * A marker annotation without arguments, written on the interfaces VignetteMarker and
 * luminescencePipeline; nothing reads it.
 */
annotation class vignetteVector
