/*
 * Wraps a drawing Surface so that holders can compare handles and detach them.
 */
package com.evrimex.colors.oppo.engine

import android.view.Surface

interface SurfaceHandle {
    fun surface(): Surface
    fun isSameSurface(other: SurfaceHandle): Boolean
    fun detach()

    companion object
}
