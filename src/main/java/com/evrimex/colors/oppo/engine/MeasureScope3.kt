package com.evrimex.colors.oppo.engine

/**
 * Type tag only; it declares no members.
 */
interface MeasureScope3
