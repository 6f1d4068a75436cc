/*
 * Marker interface with no members; implementing it adds nothing.
 */
package com.evrimex.colors.oppo.engine

interface ScopedMarker
