/*
 * Declares an empty marker interface visible only within this module.
 */
package com.evrimex.colors.oppo.engine

internal interface StageMarker
