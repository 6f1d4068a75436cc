/*
 * Combines a lifecycle owner with a SavedStateRegistry, so one object supplies both.
 */
package com.evrimex.colors.oppo.engine

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * [LifecycleOwner] с [SavedStateRegistry].
 */
public interface SavedStateOwner : LifecycleOwner {

    public val savedStateRegistry: SavedStateRegistry
}
