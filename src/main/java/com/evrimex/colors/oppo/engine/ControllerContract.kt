/*
 * Declares a controller contract with readiness, results, a successor controller and cancellation.
 */
package com.evrimex.colors.oppo.engine

interface EffectsHandler {
    interface Controller {
        val source: ControllerSource
        val isReady: Boolean

        fun result(): TaskResult
        fun next(): Controller
        fun cancel()
        fun fallback(): TaskResult
    }
}
