package com.evrimex.colors.oppo.engine

/**
 * No work in progress: the loading overlay is hidden (RenderComponents.renderTransition shows it
 * for every other [ProcessLoadingState]). The image-colors state starts in it, work sets an
 * [ActiveMessage] while it runs, and the view model puts this back once the first frame is drawn.
 * The panel-closing handler (DispatchSupplier, case 6) does nothing unless the state is this one.
 */
data object ProcessLoadingCompleted : ProcessLoadingState
