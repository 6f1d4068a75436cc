/*
 * Declares an empty interface carrying the InterfaceMarker annotation.
 */
package com.evrimex.colors.oppo.engine

@InterfaceMarker
interface VignetteMarker2
