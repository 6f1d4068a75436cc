/*
 * Error handler for the size flow that swallows the exception: nothing is emitted and no state
 * changes.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.FlowCollector

class OnRememberedSizeErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Size>,
        e: Throwable
    ) {
        // Nothing.
    }
}
