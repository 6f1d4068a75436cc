package com.evrimex.colors.oppo.engine

import androidx.lifecycle.LifecycleOwner

/**
 * The engine's name for the owner of a Lifecycle (LocalLifecycleOwner's value).
 */
typealias LifecycleHost = LifecycleOwner
