package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A view model's mutable state flow (`_uiState as j67<BeautyUiState>`).
 */
typealias j67<T> = MutableStateFlow<T>
