package com.evrimex.colors.oppo.engine

/**
 * The state of a batch export (EglReleaser.batchStateFlow): nothing running ([BatchNone]), a run in
 * progress ([BatchProgress]), its result ([BatchResult]) or a message to show ([BatchMessage]).
 * The batch screen renders one view for each.
 */
sealed interface BatchState
