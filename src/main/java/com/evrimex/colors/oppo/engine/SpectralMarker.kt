/*
 * Marker interface with no members, used only to tag implementing types.
 */
package com.evrimex.colors.oppo.engine

interface SpectralMarker
