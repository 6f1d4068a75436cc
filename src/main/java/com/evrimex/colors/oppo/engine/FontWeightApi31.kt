/*
 * Reads the user's font weight adjustment from the context's current configuration. IMPL is the
 * object itself, for Java callers. Callers must run on API 31 or later.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import androidx.annotation.RequiresApi

/**
 * The API 31 read of the user's font weight adjustment (Configuration.fontWeightAdjustment), the
 * value Compose's font resolve interceptor adds to every font weight.
 */
@RequiresApi(31)
object FontWeightApi31 {
    @JvmField
    val IMPL: FontWeightApi31 = this

    fun fontWeightAdjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}
