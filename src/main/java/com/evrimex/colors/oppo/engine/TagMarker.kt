/*
 * Interface with no members, which types implement only as a marker.
 */
package com.evrimex.colors.oppo.engine

interface TagMarker
