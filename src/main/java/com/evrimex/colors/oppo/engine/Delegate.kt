/*
 * An EmptyMarker handed a lifecycle owner and event through channel().
 */
package com.evrimex.colors.oppo.engine

import androidx.lifecycle.LifecycleOwner

interface Delegate: EmptyMarker {
    fun channel(lifecycleOwner :LifecycleOwner,lifecycleEvent: LifecycleEvent)
}
