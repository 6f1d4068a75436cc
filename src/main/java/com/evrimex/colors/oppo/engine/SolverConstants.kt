/*
 * Exposes one shared ResampleSolver, built with 19, as a static field for Java callers.
 */
package com.evrimex.colors.oppo.engine

interface SolverConstants {
    companion object {
        @JvmField
        val resampleSolver = ResampleSolver(19)
    }
}
