/*
 * Exposes an Android Window from any implementing class.
 */
package com.evrimex.colors.oppo.engine

import android.view.Window

interface WindowHost {
    val window: Window
}
