/*
 * Declares a single method that returns a gesture state as a String.
 */
package com.evrimex.colors.oppo.engine

interface GestureStateProvider {
    fun getGestureState_7meUWtM(): String
}
