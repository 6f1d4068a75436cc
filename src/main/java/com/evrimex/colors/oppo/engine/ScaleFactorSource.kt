package com.evrimex.colors.oppo.engine

/**
 * A context element that carries a single float scale factor.
 */
interface ScaleFactorSource : TaskContext.Element {
    val scaleFactor: Float
}
