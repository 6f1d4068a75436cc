package com.evrimex.colors.oppo.engine

interface Delegate: EmptyMarker {
    /**
     * Takes a lifecycle owner and an event, and returns nothing.
     */
    fun channel(lifecycleOwner :LifecycleHost,lifecycleEvent: LifecycleEvent)
}
