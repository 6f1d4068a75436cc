/*
 * Adapts a Flow<Boolean> into a Flow<Uri>: each collection subscribes to the wrapped flow once,
 * passing a DownloadMapCollector built from the downstream collector and the shared state.
 */
package com.renrevik.imagelocal.filters.states

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadMapFlow(
    private val flow: Flow<Boolean>,
    private val state: ImageFiltersState
) : Flow<Uri> {

    override suspend fun collect(collector: FlowCollector<Uri>) {
        flow.collect(
            DownloadMapCollector(
                collector = collector,
                state = state
            )
        )
    }

}
