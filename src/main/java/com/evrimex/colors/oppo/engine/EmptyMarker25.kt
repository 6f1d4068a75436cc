/*
 * Declares an interface with no members, usable only as a type marker.
 */
package com.evrimex.colors.oppo.engine

interface EmptyMarker25
