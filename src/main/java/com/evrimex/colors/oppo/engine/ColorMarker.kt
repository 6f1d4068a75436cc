package com.evrimex.colors.oppo.engine

/**
 * Declares no members, so implementing it adds only the type.
 *
 * Marker type with no members.
 */
interface ColorMarker
