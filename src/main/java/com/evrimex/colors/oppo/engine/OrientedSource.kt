/*
 * Extends the gesture state provider with a read-only orientation property.
 */
package com.evrimex.colors.oppo.engine

internal interface OrientedSource : GestureStateProvider {
    val orientation: Orientation
}
