package com.evrimex.colors.oppo.engine

// Engine classes that the image-colors screen writes under other names (W3).

/**
 * The state of the image-colors loading overlay (ImageColorsUiState.processLoadingState):
 * [ProcessLoadingCompleted] hides it, [ActiveMessage] shows a spinner with its message and a
 * [BaseHolder2] the export message. RenderComponents.renderStatus and renderTransition draw it;
 * `copy(ActiveMessage("..."))` on ImageColorsUiState sets it as the first field.
 */
typealias ProcessLoadingState = Tag6
