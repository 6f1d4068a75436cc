/*
 * Empty interface annotated with vignetteVector, declaring no members.
 */
package com.evrimex.colors.oppo.engine

@vignetteVector
interface VignetteMarker
