/*
 * Declares an empty interface with no members, usable as a type marker.
 */
package com.evrimex.colors.oppo.engine

interface SpectralMarker2
