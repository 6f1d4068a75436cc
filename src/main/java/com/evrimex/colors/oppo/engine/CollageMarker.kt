/*
 * Declares an empty interface that types can implement as a marker.
 */
package com.evrimex.colors.oppo.engine

interface CollageMarker
