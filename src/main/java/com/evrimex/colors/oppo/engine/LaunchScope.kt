package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

/**
 * The scope a launched block of the engine receives.
 */
typealias LaunchScope = CoroutineScope
