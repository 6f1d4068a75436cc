/*
 * Declares an empty marker interface visible only inside this module.
 */
package com.evrimex.colors.oppo.engine

internal interface InternalMarker
