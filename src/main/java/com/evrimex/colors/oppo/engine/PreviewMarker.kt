/*
 * Declares PreviewMarker, an empty interface annotated with ApiMarker.
 */
package com.evrimex.colors.oppo.engine

@ApiMarker
interface PreviewMarker
