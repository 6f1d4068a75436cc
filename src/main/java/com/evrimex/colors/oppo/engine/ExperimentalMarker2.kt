/*
 * Declares ExperimentalMarker, an empty interface carrying the ApiMarker annotation.
 */
package com.evrimex.colors.oppo.engine

@ApiMarker
interface ExperimentalMarker
