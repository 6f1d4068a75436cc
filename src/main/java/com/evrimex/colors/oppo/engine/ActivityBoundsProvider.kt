/*
 * Sealed, so only implementations in this module and package can report an activity's bounds as a
 * Rect.
 */
package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.graphics.Rect

/**
 * The empty companion lets extension functions be called on ActivityBoundsProvider itself.
 */
sealed interface ActivityBoundsProvider {
    fun bounds(activity: Activity): Rect

    companion object
}
