/*
 * Declares an interface with no members.
 */
package com.evrimex.colors.oppo.engine

interface EmptyMarker
