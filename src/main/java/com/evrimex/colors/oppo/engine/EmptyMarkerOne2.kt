/*
 * Declares an empty marker interface; it has no members at all.
 */
package com.evrimex.colors.oppo.engine

interface EmptyMarkerOne2
