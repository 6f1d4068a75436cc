/*
 * Receives modulation events, either alone or together with a Context and a ModulationNode.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context

interface ModulationCallback {
    fun onModulationWithContext(
        context: Context,
        node: ModulationNode,
        event: ModulationEvent
    )

    fun onModulation(event: ModulationEvent)
}
