/*
 * Supplies a Tracker to whatever holds this provider.
 */
package com.evrimex.colors.oppo.engine

interface TrackerProvider {
    fun tracker(): Tracker
}
