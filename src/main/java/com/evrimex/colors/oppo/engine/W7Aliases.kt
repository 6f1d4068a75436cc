package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope a composable remembers (rememberCoroutineScope) and the draggable callbacks
 * receive; the engine's Kotlin reads its coroutineContext (MultiSuspendBlock).
 */
typealias CoroutineScopeRef = CoroutineScope
