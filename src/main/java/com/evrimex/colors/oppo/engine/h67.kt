package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model's read-only state flow (`val uiState: h67<BeautyUiState>`).
 */
typealias h67<T> = StateFlow<T>
