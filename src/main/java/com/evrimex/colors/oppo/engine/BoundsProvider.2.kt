package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.graphics.Rect

/**
 * The empty companion lets extension functions be called on BoundsProvider itself.
 */
sealed interface BoundsProvider {
    fun bounds(activity: Activity): Rect

    companion object
}
