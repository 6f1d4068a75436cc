/*
 * Declares a functional interface that maps a BufferedSharedState to a ChangeLambda2, with
 * SolverDefaults.INSTANCE exposed through the companion object.
 */
package com.evrimex.colors.oppo.engine

fun interface ShapeResolver {

    fun resolve(
        containerSlice: BufferedSharedState,
    ): ChangeLambda2

    companion object {
        val instance: SolverDefaults
            get() = SolverDefaults.INSTANCE
    }
}
