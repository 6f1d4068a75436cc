/*
 * Declares an empty interface that carries MarkerAnnotation and has no members.
 */
package com.evrimex.colors.oppo.engine

@MarkerAnnotation
interface VectorMarker
