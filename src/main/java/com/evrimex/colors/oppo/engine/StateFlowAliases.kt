package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view models' ui-state flows under the names the engine's Kotlin casts them to before a
 * compareAndSet loop (`val flow = uiState as UiStateFlow; ... flow.compareAndSet(current, next)`):
 * a MutableStateFlow over Any?, as the decompiled loops read and write it.
 */
typealias UiStateFlow = MutableStateFlow<Any?>

typealias ValueFlowImpl = MutableStateFlow<Any?>
