package com.evrimex.colors.oppo.engine

/**
 * Declares no members of its own and only marks a type as a Token2.
 */
interface LutMarker : Token2
