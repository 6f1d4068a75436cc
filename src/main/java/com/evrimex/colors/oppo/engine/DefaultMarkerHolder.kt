/*
 * Declares a member-less interface whose empty companion object lets extensions target
 * DefaultMarkerHolder.Companion.
 */
package com.evrimex.colors.oppo.engine

interface DefaultMarkerHolder {
    companion object
}
