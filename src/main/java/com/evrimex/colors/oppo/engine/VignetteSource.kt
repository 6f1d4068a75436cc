/*
 * Produces a VignetteResult with options from either an Activity or a plain Context; the empty
 * companion lets extension functions attach to the interface name.
 */
package com.evrimex.colors.oppo.engine

import android.app.Activity
import android.content.Context

interface VignetteSource {
    fun resultForActivity(activity: Activity, options: SourceOptions): VignetteResult
    fun resultForContext(context: Context, options: SourceOptions): VignetteResult

    companion object
}
