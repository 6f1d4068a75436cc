/*
 * Declares a single-method contract that hands a ComponentActivity to its implementer.
 */
package com.evrimex.colors.oppo.engine

import androidx.activity.ComponentActivity

interface ActivityBinder {
    fun bind(activity: ComponentActivity)
}
