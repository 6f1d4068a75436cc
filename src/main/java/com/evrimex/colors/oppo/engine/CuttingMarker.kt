package com.evrimex.colors.oppo.engine

/**
 * Declares no members beyond those of NamedValues.
 */
interface CuttingMarker : NamedValues
